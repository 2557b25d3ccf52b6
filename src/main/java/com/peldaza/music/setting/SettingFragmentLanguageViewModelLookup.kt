/*
 * Wraps a Koin lookup in a no-argument function type that returns ViewModel, so the owner,
 * qualifier and parameters are fixed when the object is built and the lookup runs only when invoke
 * is called.
 */
package com.peldaza.music.setting

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.peldaza.music.api.view_model.LanguageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the LanguageViewModel from Koin for the given owner.
class SettingFragmentLanguageViewModelLookup (
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    /**
     * The result is typed as plain ViewModel, so callers must cast it to LanguageViewModel to
     * reach its members.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel<LanguageViewModel>(qualifier, parameters)
    }
}
