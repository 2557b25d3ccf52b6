package com.peldaza.music.api.retrofit

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class WebServiceDefinition(private val serverUrl: String) : Function2<Scope, DefinitionParameters, WebService> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(scope.get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WebService::class.java)
}
