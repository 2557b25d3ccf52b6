package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.PayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayViewModelDefinition : Function2<Scope, DefinitionParameters, PayViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = PayViewModel(scope.get(),
            scope.get())
}
