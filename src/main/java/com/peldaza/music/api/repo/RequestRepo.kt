/*
 * Sends an OrderRequest through WebService.request and returns Results; data runs data2 inside
 * safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.OrderRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class RequestRepo(private val webService: WebService) {

    suspend fun data(request: OrderRequest): Results<EmptyResponse> {
        return safeApiCall { data2(request) }
    }

    /**
     * Success wraps the body on a 2xx status; otherwise Error holds the status code as text, such
     * as "500".
     */
    private suspend fun data2(request: OrderRequest): Results<EmptyResponse> {
        val response = webService.request(request)

        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.code().toString()))
        }
    }
}
