/*
 * Calls WebService.logout with a TokenRequest and maps the result to Results<EmptyResponse>; data
 * is the only public method and runs data2 inside safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class LogOutRepo(
    private val webService: WebService
) {

    suspend fun data(request: TokenRequest): Results<EmptyResponse> {
        return safeApiCall {
            data2(request)
        }
    }

    private suspend fun data2(request: TokenRequest): Results<EmptyResponse> {
        val response = webService.logout(request)
        return if (response.isSuccessful) {
            // Even though the type is EmptyResponse, a body must be present on success, because !!
            // throws when body() is null.
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }
}
