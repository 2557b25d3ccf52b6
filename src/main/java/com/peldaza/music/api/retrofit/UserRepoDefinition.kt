package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.UserRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepoDefinition : Function2<Scope, DefinitionParameters, UserRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): UserRepo = UserRepo(scope.get<WebService>())
}
