package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.SongViewRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongViewRepoDefinition : Function2<Scope, DefinitionParameters, SongViewRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SongViewRepo = SongViewRepo(scope.get<WebService>())
}
