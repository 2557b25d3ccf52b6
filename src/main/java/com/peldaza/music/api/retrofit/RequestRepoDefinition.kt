package com.peldaza.music.api.retrofit

import com.peldaza.music.api.repo.RequestRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestRepoDefinition : Function2<Scope, DefinitionParameters, RequestRepo> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = RequestRepo(scope.get())
}
