package com.peldaza.music.api.retrofit

import com.peldaza.music.api.dao.AlbumDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlbumDaoDefinition : Function2<Scope, DefinitionParameters, AlbumDao> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): AlbumDao = scope.get<AppDatabase>().albumDao()
}
