package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.SongViewRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x35 : Function2<Scope, DefinitionParameters, SongViewRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SongViewRepo {
    val service = scope.get<WebService>()
    return SongViewRepo(service)
  }
}
