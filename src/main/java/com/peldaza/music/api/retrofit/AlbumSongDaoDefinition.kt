package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumSongDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumSongDaoDefinition : Function2<Scope, DefinitionParameters, AlbumSongDao> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): AlbumSongDao =
      scope.get<AppDatabase>().albumSongDao()
}
