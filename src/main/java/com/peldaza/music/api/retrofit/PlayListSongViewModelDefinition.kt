package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.repo.PlayListSongRepo
import com.peldaza.music.api.view_model.PlayListSongViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListSongViewModelDefinition : Function2<Scope, DefinitionParameters,
    PlayListSongViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters):
      PlayListSongViewModel = PlayListSongViewModel(scope.get<PlayListSongRepo>(),scope.get<AlbumSongDao>())
}
