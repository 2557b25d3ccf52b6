package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.PlayListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListViewModelDefinition : Function2<Scope, DefinitionParameters, PlayListViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = PlayListViewModel(scope.get(),
            scope.get())
}
