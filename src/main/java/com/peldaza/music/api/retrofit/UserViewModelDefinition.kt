package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.UserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserViewModelDefinition : Function2<Scope, DefinitionParameters, UserViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = UserViewModel(scope.get(),
            scope.get())
}
