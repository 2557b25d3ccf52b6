package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.AlbumListRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumListRepoDefinition : Function2<Scope, DefinitionParameters, AlbumListRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): AlbumListRepo = AlbumListRepo(scope.get<WebService>())
}
