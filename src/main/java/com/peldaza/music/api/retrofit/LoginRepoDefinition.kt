package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.LoginRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepoDefinition : Function2<Scope, DefinitionParameters, LoginRepo> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = LoginRepo(scope.get())
}
