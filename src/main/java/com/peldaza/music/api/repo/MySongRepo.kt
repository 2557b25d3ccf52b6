/*
 * Fetches a song list for a playlist detail request through the web service's album_detail call
 * and maps the reply to a Results value inside safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.response.SongListResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class MySongRepo(private val webService: WebService) {

    suspend fun data(request: PlayListDetailRequest): Results<SongListResponse> {
        return safeApiCall { data2(request) }
    }

    private suspend fun data2(request: PlayListDetailRequest): Results<SongListResponse> {
        val response = webService.album_detail(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            // Unlike the login and playlist-list errors, this error carries the response's HTTP
            // reason phrase from message() rather than the numeric status code.
            Results.Error(IOException(response.message()))
        }
    }
}
