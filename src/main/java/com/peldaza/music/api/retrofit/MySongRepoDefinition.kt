package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.MySongRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MySongRepoDefinition : Function2<Scope, DefinitionParameters, MySongRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): MySongRepo = MySongRepo(scope.get<WebService>())
}
