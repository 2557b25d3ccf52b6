package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.SongListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongListRepoDefinition : Function2<Scope, DefinitionParameters, SongListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SongListRepo = SongListRepo(scope.get<WebService>())
}
