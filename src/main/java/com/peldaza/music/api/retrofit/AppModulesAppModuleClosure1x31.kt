package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.UserRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x31 : Function2<Scope, DefinitionParameters, UserRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): UserRepo {
    val service = scope.get<WebService>()
    return UserRepo(service)
  }
}
