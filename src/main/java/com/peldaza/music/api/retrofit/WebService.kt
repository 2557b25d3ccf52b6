/*
 * Declares the client's HTTP API as Retrofit suspend functions, each posting one request object as
 * the JSON body and returning the wrapped response. Retrofit generates the implementation from
 * this interface and resolves each relative path against the base URL it was built with. Callers
 * must invoke these from a coroutine and check the Response themselves: an HTTP error status
 * arrives as a Response with a null body, while network failures are thrown.
 */
package com.peldaza.music.api.retrofit

import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.request.ChangeLanguageRequest
import com.peldaza.music.api.request.LanguageRequest
import com.peldaza.music.api.request.LoginRequest
import com.peldaza.music.api.request.OrderRequest
import com.peldaza.music.api.request.PayRequest
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.request.PlayListDeleteRequest
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.api.request.SongHistoryRequest
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.request.UpdateFirebaseRequest
import com.peldaza.music.api.response.AlbumListResponse
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.response.LanguageResponse
import com.peldaza.music.api.response.LoginResponse
import com.peldaza.music.api.response.PlayListListResponse
import com.peldaza.music.api.response.PlayListResponse
import com.peldaza.music.api.response.SongListResponse
import com.peldaza.music.api.response.SongResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface   WebService {
    @POST("get_text")
    suspend fun get_language(@Body request: LanguageRequest): Response<LanguageResponse>

    @POST("change_language")
    suspend fun change_language(@Body request: ChangeLanguageRequest): Response<EmptyResponse>

    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Returns the same LoginResponse type as login, so both results can be handled with one model.
     */
    @POST("user")
    suspend fun user(@Body request: TokenRequest): Response<LoginResponse>

    @POST("update_firebase_token")
    suspend fun update_firebase_token(@Body request: UpdateFirebaseRequest): Response<EmptyResponse>

    @POST("logout")
    suspend fun logout(@Body request: TokenRequest): Response<EmptyResponse>

    @POST("song_list_open")
    suspend fun song_list_open(@Body request: SongOpenRequest): Response<SongListResponse>

    /**
     * Takes only a token and returns a list, unlike like_song below, which takes a SongLikeRequest
     * and returns a single SongResponse.
     */
    @POST("song_like")
    suspend fun song_like(@Body request: TokenRequest): Response<SongListResponse>

    @POST("song")
    suspend fun song(@Body request: SongHistoryRequest): Response<SongResponse>

    @POST("like_song")
    suspend fun like_song(@Body request: SongLikeRequest): Response<SongResponse>

    /**
     * Shares SongHistoryRequest with song but returns EmptyResponse, so success shows only in the
     * status code.
     */
    @POST("song_view")
    suspend fun song_view(@Body request: SongHistoryRequest): Response<EmptyResponse>

    @POST("album_list_open")
    suspend fun album_list_open(@Body request: SongOpenRequest): Response<AlbumListResponse>

    @POST("album_detail_open")
    suspend fun album_detail_open(@Body request: AlbumDetailRequest): Response<SongListResponse>

    @POST("pay")
    suspend fun pay(@Body request: PayRequest): Response<EmptyResponse>

    /**
     * Unlike album_list_open and album_detail_open, the album_* endpoints from here on take and
     * return PlayList types.
     */
    @POST("album_list")
    suspend fun album_list(@Body request: TokenRequest): Response<PlayListListResponse>

    @POST("album_detail")
    suspend fun album_detail(@Body request: PlayListDetailRequest): Response<SongListResponse>

    @POST("album_delete")
    suspend fun album_delete(@Body request: PlayListDeleteRequest): Response<EmptyResponse>

    /**
     * Deleting and adding share PlayListAddSongRequest, so only the path decides which operation
     * the server performs.
     */
    @POST("album_delete_song")
    suspend fun album_delete_song(@Body request: PlayListAddSongRequest): Response<EmptyResponse>

    @POST("album_add_song")
    suspend fun album_add_song(@Body request: PlayListAddSongRequest): Response<EmptyResponse>

    @POST("album_update")
    suspend fun album_update(@Body request: PlayListUpdateRequest): Response<PlayListResponse>

    /**
     * Like pay, returns EmptyResponse, so callers can judge the outcome only from the response
     * status.
     */
    @POST("request")
    suspend fun request(@Body request: OrderRequest): Response<EmptyResponse>

}
