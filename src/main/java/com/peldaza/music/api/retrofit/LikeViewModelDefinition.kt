package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.LikeRepo
import com.peldaza.music.api.view_model.LikeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LikeViewModelDefinition : Function2<Scope, DefinitionParameters, LikeViewModel> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): LikeViewModel =
      LikeViewModel(scope.get<LikeRepo>(),scope.get<SongDao>())
}
