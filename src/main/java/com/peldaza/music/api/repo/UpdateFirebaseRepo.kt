/*
 * Sends the Firebase token update through the web service and maps the HTTP reply to a Results
 * value.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.UpdateFirebaseRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class UpdateFirebaseRepo(private val webService: WebService) {

    suspend fun data(request: UpdateFirebaseRequest): Results<EmptyResponse> {
        return safeApiCall {
            val response = webService.update_firebase_token(request)
            if (response.isSuccessful) {
                // A 2xx reply with an empty body throws here, inside the safeApiCall block.
                Results.Success(response.body() ?: throw NullPointerException())
            } else {
                // A non-2xx reply keeps only its status code, so a 404 becomes IOException("404").
                Results.Error(IOException(response.code().toString()))
            }
        }
    }
}
