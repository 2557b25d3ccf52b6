package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.AlbumListRepo
import com.peldaza.music.api.view_model.AlbumListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumListViewModelDefinition : Function2<Scope, DefinitionParameters,
    AlbumListViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): AlbumListViewModel
      = AlbumListViewModel(scope.get<AlbumListRepo>(),scope.get<AlbumDao>(),scope.get<SongDao>())
}
