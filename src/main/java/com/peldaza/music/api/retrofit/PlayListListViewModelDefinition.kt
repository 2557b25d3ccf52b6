package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.repo.PlayListListRepo
import com.peldaza.music.api.view_model.PlayListListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListListViewModelDefinition : Function2<Scope, DefinitionParameters,
    PlayListListViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters):
      PlayListListViewModel = PlayListListViewModel(scope.get<PlayListListRepo>(),scope.get<PlayListDao>())
}
