/*
 * Submits a payment request through the web service inside safeApiCall and maps the reply to a
 * Results value typed with EmptyResponse.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.PayRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class PayRepo(private val webService: WebService) {

    suspend fun data(request: PayRequest): Results<EmptyResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: PayRequest): Results<EmptyResponse> {
        val response = webService.pay(request)
        return if (response.isSuccessful) {
            // The body is asserted non-null with !!, so a 2xx reply without a body throws a
            // NullPointerException here instead of producing Success.
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }
}
