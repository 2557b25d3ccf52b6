package com.peldaza.music.api.retrofit

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicReference

internal class AppModulesAppModuleClosure1x18(private val serverUrl: AtomicReference<String?>) : Function2<Scope, DefinitionParameters, WebService> {
    override fun invoke(scope: Scope, parametersDefinition: DefinitionParameters) = Retrofit.Builder()
            .baseUrl(serverUrl.get() as String)
            .client(scope.get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WebService::class.java)
}
