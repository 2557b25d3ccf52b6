package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.SongListRepo
import com.peldaza.music.api.view_model.SongListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongListViewModelDefinition : Function2<Scope, DefinitionParameters,
    SongListViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): SongListViewModel =
      SongListViewModel(scope.get<SongListRepo>(),scope.get<SongDao>(),scope.get<AlbumSongDao>())
}
