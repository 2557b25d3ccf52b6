/*
 * Sends a song like request through WebService and returns the reply as Results<SongResponse>,
 * with the same split as the other repos: data wraps data2 in safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.response.SongResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class LikeRepo(
    private val webService: WebService
) {

    suspend fun data(request: SongLikeRequest): Results<SongResponse> {
        return safeApiCall {
            data2(request)
        }
    }

    private suspend fun data2(request: SongLikeRequest): Results<SongResponse> {
        val response = webService.like_song(request)
        return if (response.isSuccessful) {
            // The body is asserted non-null, so a 2xx reply without a body throws inside the
            // safeApiCall block rather than yielding Error here.
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }
}
