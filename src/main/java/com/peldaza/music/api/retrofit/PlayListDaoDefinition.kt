package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.PlayListDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayListDaoDefinition : Function2<Scope, DefinitionParameters, PlayListDao> {
  override operator fun invoke(scope: Scope, definition: DefinitionParameters): PlayListDao =
      scope.get<AppDatabase>().myAlbumDao()
}
