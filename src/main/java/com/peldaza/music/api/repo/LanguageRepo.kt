/*
 * Loads language data for a LanguageRequest via WebService.get_language and returns it as Results,
 * reaching the service only through data2, which data wraps in safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.LanguageRequest
import com.peldaza.music.api.response.LanguageResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class LanguageRepo(
    private val webService: WebService
) {
    suspend fun data(request: LanguageRequest): Results<LanguageResponse> {
        return safeApiCall {
            data2(request)
        }
    }

    private suspend fun data2(request: LanguageRequest): Results<LanguageResponse> {
        val response = webService.get_language(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            // A non-2xx reply becomes Error whose IOException carries the HTTP status message
            // rather than the numeric code.
            Results.Error(IOException(response.message()))
        }
    }

}
