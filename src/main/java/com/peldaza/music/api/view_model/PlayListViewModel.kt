/*
 * Deletes or updates a playlist on the server through PlayListRepo and keeps the PlayListDao cache
 * in step. Both methods report through the same three streams. A Success whose result is 1 posts a
 * PlayList to data. Any other result posts the server's error_code. A transport failure posts the
 * exception message to error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.repo.PlayListRepo
import com.peldaza.music.api.request.PlayListDeleteRequest
import com.peldaza.music.api.request.PlayListUpdateRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.response.PlayListResponse

import kotlinx.coroutines.launch

class PlayListViewModel(private val repository: PlayListRepo,private val dao: PlayListDao):
    ViewModel() {

    private val _data = NonNullMediatorLiveData<PlayList>()
    val data: LiveData<PlayList>
        get() = _data

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code

    fun init(){
        _error_code.postValue(0)
    }
    /**
     * Sends a PlayListDeleteRequest and, on success, removes the cached playlist that has the
     * request's album_id.
     */
    fun loadData( request: PlayListDeleteRequest) {
        viewModelScope.launch {
            when (val results: Results<EmptyResponse> = repository.data(request)) {
                is Results.Success -> {
                    if (results.data.result == 1) {
                        // Reads the cached playlist before deleting it, so the value posted to
                        // data is the playlist just removed; swapping these two lines would load
                        // after the row is gone.
                        val playList = dao.load(request.album_id)
                        dao.delete(request.album_id)

                        _data.postValue(playList)
                    }else{
                        _error_code.postValue(results.data.error_code)
                    }
                }
                is Results.Error -> {
                    _error.postValue(results.exception.message)
                }
            }
        }
    }

    fun updateData( request: PlayListUpdateRequest) {
        viewModelScope.launch {
            // Uses a repository.data overload that takes a PlayListUpdateRequest and returns a
            // PlayListResponse, not the EmptyResponse used for deletion.
            when (val results: Results<PlayListResponse> = repository.data(request)) {
                is Results.Success -> {
                    if (results.data.result == 1) {
                        // Writes the server's returned playlist into the dao first, then posts
                        // that same object to data.
                        dao.insert(results.data.data)
                        _data.postValue(results.data.data)
                }else{
                    _error_code.postValue(results.data.error_code)
                }
                }
                is Results.Error -> {
                    _error.postValue(results.exception.message)
                }
            }
        }
    }
}
