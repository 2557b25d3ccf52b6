package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PlayListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x29 : Function2<Scope, DefinitionParameters, PlayListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PlayListRepo {
    val service = scope.get<WebService>()
    return PlayListRepo(service)
  }
}
