/*
 * Fetches the album list for a SongOpenRequest through WebService and turns the Retrofit response
 * into Results; data is the public entry and runs data2, which makes the call, inside safeApiCall.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.response.AlbumListResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class AlbumListRepo(
    private val webService: WebService
) {

   suspend fun data(request: SongOpenRequest): Results<AlbumListResponse> {
        return safeApiCall {
            data2(request)
        }
    }

    private suspend fun data2(request: SongOpenRequest): Results<AlbumListResponse> {
        val response = webService.album_list_open(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            // Unlike the other repos here, the error text is the numeric HTTP status, for example
            // "404", not the status message.
            Results.Error(IOException(response.code().toString()))
        }
    }

}
