package com.peldaza.music.api.retrofit

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = createOkHttpClient()
}
