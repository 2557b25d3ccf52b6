package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.PlayListSongRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListSongRepoDefinition : Function2<Scope, DefinitionParameters, PlayListSongRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): PlayListSongRepo = PlayListSongRepo(scope.get<WebService>())
}
