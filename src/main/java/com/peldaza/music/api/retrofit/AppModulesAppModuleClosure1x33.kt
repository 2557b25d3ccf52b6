package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.ChangeLanguageRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModulesAppModuleClosure1x33 : Function2<Scope, DefinitionParameters, ChangeLanguageRepo> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): ChangeLanguageRepo {
    val service = scope.get<WebService>()
    return ChangeLanguageRepo(service)
  }
}
