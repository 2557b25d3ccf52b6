/*
 * Fetches song lists through four overloads of data, each choosing one WebService endpoint by the
 * type of request passed in. Each public data hands the private data2 with the same parameter type
 * to safeApiCall, so overload resolution fixes the endpoint at compile time. data2 turns a 2xx
 * Retrofit response into Results.Success with its body, and any other status into Results.Error
 * holding an IOException built from the HTTP status message.
 */
package com.peldaza.music.api.repo

import com.peldaza.music.api.Results
import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.SongListResponse
import com.peldaza.music.api.retrofit.WebService
import com.peldaza.music.api.safeApiCall
import java.io.IOException

class SongListRepo(private val webService: WebService) {

    suspend fun data(request: SongOpenRequest): Results<SongListResponse> = safeApiCall { data2(request) }

    private suspend fun data2(request: SongOpenRequest): Results<SongListResponse> {
        val response = webService.song_list_open(request)
        // isSuccessful is true only for status codes 200 through 299; the !! throws if such a
        // response has no body, and that throw happens inside the safeApiCall block.
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }

    suspend fun data(request: AlbumDetailRequest): Results<SongListResponse> = safeApiCall { data2(request) }

    private suspend fun data2(request: AlbumDetailRequest): Results<SongListResponse> {
        val response = webService.album_detail_open(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }

    suspend fun data(request: PlayListDetailRequest): Results<SongListResponse> = safeApiCall { data2(request) }

    private suspend fun data2(request: PlayListDetailRequest): Results<SongListResponse> {
        // A PlayListDetailRequest is sent to album_detail, while an AlbumDetailRequest above goes
        // to album_detail_open, so passing the other request type changes the endpoint.
        val response = webService.album_detail(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }

    suspend fun data(request: TokenRequest): Results<SongListResponse> = safeApiCall { data2(request) }

    private suspend fun data2(request: TokenRequest): Results<SongListResponse> {
        val response = webService.song_like(request)
        return if (response.isSuccessful) {
            Results.Success(response.body()!!)
        } else {
            Results.Error(IOException(response.message()))
        }
    }
}
