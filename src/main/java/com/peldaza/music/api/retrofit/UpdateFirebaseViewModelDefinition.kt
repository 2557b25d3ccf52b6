package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.UpdateFirebaseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateFirebaseViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateFirebaseViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = UpdateFirebaseViewModel(scope.get(),
            scope.get())
}
