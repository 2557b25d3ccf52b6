/*
 * Loads one song for a SongHistoryRequest by calling WebService.song inside safeApiCall, wrapping
 * a 2xx body in Results.Success.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.SongHistoryRequest
import com.peldaza.music.api.response.SongResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class SongRepo(private val webService: WebService) {

    suspend fun data(request: SongHistoryRequest): Results<SongResponse> = safeApiCall { data2(request) }

    private suspend fun data2(request: SongHistoryRequest): Results<SongResponse> {
        val response = webService.song(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            // Unlike SongListRepo, the error text is the numeric status code, so a 404 becomes
            // IOException("404").
            Results.Error(IOException(response.code().toString()))
        }
    }
}
