package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PlayListListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x26 : Function2<Scope, DefinitionParameters, PlayListListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PlayListListRepo {
    val service = scope.get<WebService>()
    return PlayListListRepo(service)
  }
}
