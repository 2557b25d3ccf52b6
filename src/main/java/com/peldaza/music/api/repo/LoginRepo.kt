/*
 * Sends a login request through the web service inside safeApiCall and turns the HTTP reply into a
 * Results value: a success status yields the response body, and any other status yields an error.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.LoginRequest
import com.peldaza.music.api.response.LoginResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class LoginRepo(private val webService: WebService) {

    suspend fun data(request: LoginRequest): Results<LoginResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: LoginRequest): Results<LoginResponse> {
        val response = webService.login(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            // The error text is only the numeric status; for example, a 401 reply gives an
            // IOException whose message is "401".
            Results.Error(IOException(response.code().toString()))
        }
    }
}
