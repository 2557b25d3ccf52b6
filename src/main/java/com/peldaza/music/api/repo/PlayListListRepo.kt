/*
 * Requests the playlist list for a token request through the web service's album_list call and
 * maps the reply to a Results value inside safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.PlayListListResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class PlayListListRepo(private val webService: WebService) {

    suspend fun data(request: TokenRequest): Results<PlayListListResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: TokenRequest): Results<PlayListListResponse> {
        val response = webService.album_list(request)
        // isSuccessful holds for status codes 200 through 299; any other code, such as 500,
        // becomes an Error whose message is that code as text, "500".
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.code().toString()))
        }
    }
}
