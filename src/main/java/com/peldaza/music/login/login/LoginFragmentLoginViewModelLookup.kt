/*
 * Each call looks up the LoginViewModel for the stored LifecycleOwner through Koin's getViewModel.
 * The qualifier and parameters are passed through unchanged, so the same owner yields its existing
 * instance.
 */
package com.peldaza.music.login.login

import androidx.lifecycle.LifecycleOwner
import com.peldaza.music.api.view_model.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginFragmentLoginViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LoginViewModel {

    override operator fun invoke(): LoginViewModel =
        owner.getViewModel(LoginViewModel::class, qualifier, parameters)

}
