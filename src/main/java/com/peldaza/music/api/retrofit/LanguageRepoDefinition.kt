package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LanguageRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LanguageRepoDefinition : Function2<Scope, DefinitionParameters, LanguageRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LanguageRepo = LanguageRepo(scope.get<WebService>())
}
