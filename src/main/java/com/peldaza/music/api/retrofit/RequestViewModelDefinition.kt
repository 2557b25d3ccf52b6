package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.RequestRepo
import com.peldaza.music.api.view_model.RequestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestViewModelDefinition : Function2<Scope, DefinitionParameters, RequestViewModel> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): RequestViewModel = RequestViewModel(scope.get<RequestRepo>())
}
