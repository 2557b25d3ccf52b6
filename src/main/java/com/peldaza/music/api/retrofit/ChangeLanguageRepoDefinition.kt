package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.ChangeLanguageRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeLanguageRepoDefinition : Function2<Scope, DefinitionParameters, ChangeLanguageRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): ChangeLanguageRepo = ChangeLanguageRepo(scope.get<WebService>())
}
