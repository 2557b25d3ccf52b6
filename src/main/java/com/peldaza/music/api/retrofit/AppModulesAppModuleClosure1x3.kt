package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.RequestRepo
import com.peldaza.music.api.view_model.RequestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x3 : Function2<Scope, DefinitionParameters, RequestViewModel> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): RequestViewModel {
    val repo = scope.get<RequestRepo>()
    return RequestViewModel(repo)
  }
}
