package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = LoginViewModel(scope.get(),
            scope.get())
}
