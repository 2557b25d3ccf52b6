package com.peldaza.music.api.retrofit

import com.peldaza.music.api.view_model.SongViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongViewViewModelDefinition : Function2<Scope, DefinitionParameters, SongViewViewModel> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = SongViewViewModel(scope.get())
}
