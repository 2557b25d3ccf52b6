package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LikeRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x24 : Function2<Scope, DefinitionParameters, LikeRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LikeRepo {
    val service = scope.get<WebService>()
    return LikeRepo(service)
  }
}
