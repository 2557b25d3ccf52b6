/*
 * Adds or removes a song in a playlist on the server through the repo, then mirrors that change in
 * the local AlbumSongDao cache, keyed by song_id and album_id. Each call runs in viewModelScope. A
 * Success whose result is 1 posts the response to data and updates the cache. A Success with any
 * other result posts the server's error_code. A Results.Error posts the exception message to
 * error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.model.PlayListSong
import com.peldaza.music.api.repo.PlayListSongRepo
import com.peldaza.music.api.request.PlayListAddSongRequest
import com.peldaza.music.api.response.EmptyResponse

import kotlinx.coroutines.launch

class PlayListSongViewModel(private val repo: PlayListSongRepo,
                            private val dao: AlbumSongDao): ViewModel(){

    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    val data: LiveData<EmptyResponse>
        get() = _data

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code

    /**
     * Posts 0 to error_code, replacing any code left from an earlier request for later observers.
     */
    fun init(){
        _error_code.postValue(0)
    }
    fun addData(request: PlayListAddSongRequest) {
        viewModelScope.launch {
            when(val results: Results<EmptyResponse> = repo.data(request) ){
                is Results.Success -> {
                    // Only result 1 counts as done; any other value goes to the error_code branch
                    // even though the call itself succeeded.
                    if(results.data.result == 1){
                        // Here data is posted before the cache is touched, the reverse of the
                        // order in deleteData.
                        _data.postValue(results.data)

                        // Looks up the cached row first, so adding a song that is already cached
                        // leaves the dao unchanged instead of inserting a second row.
                        val cacheSong = dao.load(request.song_id,request.album_id)
                        if(cacheSong == null){
                            dao.insert(PlayListSong(
                                0,
                                request.song_id,
                                request.album_id
                            ))

                        }
                    }else{
                        _error_code.postValue(results.data.error_code)
                    }
                } is Results.Error -> {
                _error.postValue(results.exception.message)

            }

            }
        }
    }

    /**
     * Sends the same request type as addData, so one request object can add a song and later
     * remove it.
     */
    fun deleteData(request: PlayListAddSongRequest) {
        viewModelScope.launch {
            when(val results: Results<EmptyResponse> = repo.deleteData(request) ){
                is Results.Success -> {
                    if(results.data.result == 1){
                        val cacheSong = dao.load(request.song_id,request.album_id)
                        // When no cached row exists, the server removal still counts as success
                        // and data is posted anyway.
                        if(cacheSong != null){

                            // Deletes by the cached row's my_id rather than by the song and album
                            // ids.
                            dao.delete(cacheSong.my_id)

                        }
                        _data.postValue(results.data)
                    }else{
                        _error_code.postValue(results.data.error_code)
                    }
                } is Results.Error -> {
                _error.postValue(results.exception.message)
            }
            }
        }
    }

}
