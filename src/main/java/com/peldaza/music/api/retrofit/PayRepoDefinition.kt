package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PayRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayRepoDefinition : Function2<Scope, DefinitionParameters, PayRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PayRepo = PayRepo(scope.get<WebService>())
}
