package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LogOutRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x25 : Function2<Scope, DefinitionParameters, LogOutRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LogOutRepo {
    val service = scope.get<WebService>()
    return LogOutRepo(service)
  }
}
