package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.SongDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SongDaoDefinition : Function2<Scope, DefinitionParameters, SongDao> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): SongDao =
      scope.get<AppDatabase>().songDao()
}
