/*
 * Wires a Koin module and builds networking pieces: an OkHttp client with 60-second connect and
 * read timeouts, and Retrofit services that parse JSON with Gson over a given client.
 */
package com.peldaza.music.api.retrofit

import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

fun AppModules() = listOf(appModule)

// The definitions of this module are declared by AppModuleDefinitions
val appModule = module(false, false, AppModuleDefinitions)

fun createOkHttpClient(): OkHttpClient {
    val clientBuilder = OkHttpClient.Builder()
         .connectTimeout(60, TimeUnit.SECONDS)
         .readTimeout(60, TimeUnit.SECONDS)

    return clientBuilder.build()
}

/**
 * Reified T lets T::class.java reach Retrofit, so callers name the service interface, e.g.
 * createWebService<Api>(client, url).
 */
inline fun <reified T> createWebService(okHttpClient: OkHttpClient, url: String): T {
    val retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(T::class.java)
}
