package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.SongViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongViewModelDefinition : Function2<Scope, DefinitionParameters, SongViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = SongViewModel(scope.get(), scope.get())
}
