/*
 * Sends a song history request through the repository and exposes the outcome as two LiveData
 * streams: the response on success and the exception message on failure.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.repo.SongViewRepo
import com.peldaza.music.api.request.SongHistoryRequest
import com.peldaza.music.api.response.EmptyResponse

import kotlinx.coroutines.launch

class SongViewViewModel(private val repository: SongViewRepo) : ViewModel() {
    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    private val _error = NonNullMediatorLiveData<String>()

    val data: LiveData<EmptyResponse>
        get() = _data

    val error: LiveData<String>
        get() = _error

    /**
     * Callers learn the result only by observing data or error. The launched coroutine is
     * cancelled when the ViewModel is cleared.
     */
    fun getData(request: SongHistoryRequest) {
        viewModelScope.launch {
            when (val results = repository.data(request)) {
                is Results.Success -> {
                    _data.postValue(results.data)
                }
                is Results.Error -> {
                    _error.postValue(results.exception.message)
                }
            }
        }
    }
}
