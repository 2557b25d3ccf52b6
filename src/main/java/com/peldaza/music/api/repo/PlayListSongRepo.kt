/*
 * Calls album_add_song and album_delete_song through WebService, both with a
 * PlayListAddSongRequest. Each public method passes its private worker to safeApiCall, and the
 * worker turns the response into Results: Success with the body on a 2xx status, otherwise Error.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class PlayListSongRepo(private val webService: WebService) {

    suspend fun data(request: PlayListAddSongRequest): Results<EmptyResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: PlayListAddSongRequest): Results<EmptyResponse> {
        val response = webService.album_add_song(request)

        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.code().toString()))
        }
    }

    suspend fun deleteData(request: PlayListAddSongRequest): Results<EmptyResponse> {
        return safeApiCall { deleteData2(request) }
    }

    /**
     * Unlike data2, the Error here carries the HTTP reason phrase from message(), not the status
     * code, so callers reading the message get different text for this failure.
     */
    private suspend fun deleteData2(request: PlayListAddSongRequest): Results<EmptyResponse> {
        val response = webService.album_delete_song(request)

        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }
}
