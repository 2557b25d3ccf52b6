/*
 * Posts a TokenRequest to the user endpoint and maps the reply to Results: the LoginResponse body
 * on 2xx, otherwise an error.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.LoginResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class UserRepo(private val webService: WebService) {

    suspend fun data(request: TokenRequest): Results<LoginResponse> {
        return safeApiCall {
            val response = webService.user(request)
            if (response.isSuccessful) {
                // An empty 2xx body throws inside the safeApiCall block.
                Results.Success(response.body() ?: throw NullPointerException())
            } else {
                // The status code text is the only error detail kept.
                Results.Error(IOException(response.code().toString()))
            }
        }
    }
}
