package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LogOutRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogOutRepoDefinition : Function2<Scope, DefinitionParameters, LogOutRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LogOutRepo = LogOutRepo(scope.get<WebService>())
}
