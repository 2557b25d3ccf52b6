package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.UpdateFirebaseRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateFirebaseRepoDefinition : Function2<Scope, DefinitionParameters, UpdateFirebaseRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): UpdateFirebaseRepo = UpdateFirebaseRepo(scope.get<WebService>())
}
