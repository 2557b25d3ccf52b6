package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LikeRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LikeRepoDefinition : Function2<Scope, DefinitionParameters, LikeRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LikeRepo = LikeRepo(scope.get<WebService>())
}
