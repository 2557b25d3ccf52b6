package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PlayListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListRepoDefinition : Function2<Scope, DefinitionParameters, PlayListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PlayListRepo = PlayListRepo(scope.get<WebService>())
}
