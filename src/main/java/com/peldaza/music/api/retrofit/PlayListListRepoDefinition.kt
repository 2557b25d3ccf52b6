package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PlayListListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListListRepoDefinition : Function2<Scope, DefinitionParameters, PlayListListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PlayListListRepo = PlayListListRepo(scope.get<WebService>())
}
