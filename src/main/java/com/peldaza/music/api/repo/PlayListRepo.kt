/*
 * Wraps the album_update and album_delete calls of WebService so each returns a Results value
 * instead of a raw response. The public data overloads pass the private data2 overloads to
 * safeApiCall, and data2 makes the call and maps the status. Which overload runs depends on the
 * request type.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.PlayListDeleteRequest
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.response.PlayListResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class PlayListRepo(private val webService: WebService) {

    suspend fun data(request: PlayListUpdateRequest): Results<PlayListResponse> {
        return safeApiCall { data2(request) }
    }

    /**
     * A 2xx status gives Success with the body; any other status gives Error whose IOException
     * message is the code as text, so 404 becomes "404".
     */
    private suspend fun data2(request: PlayListUpdateRequest): Results<PlayListResponse> {
        val response = webService.album_update(request)

        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.code().toString()))
        }
    }

    suspend fun data(request: PlayListDeleteRequest): Results<EmptyResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: PlayListDeleteRequest): Results<EmptyResponse> {
        val response = webService.album_delete(request)

        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.code().toString()))
        }
    }
}
