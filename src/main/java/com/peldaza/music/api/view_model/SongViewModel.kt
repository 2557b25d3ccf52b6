/*
 * Fetches song history through the repository on the ViewModel's coroutine scope. It publishes
 * either the response or the failure message as LiveData, and on success also saves the fetched
 * songs through the DAO. The outcome is then reported to a callback supplied by the caller.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.SongRepo
import com.peldaza.music.api.request.SongHistoryRequest
import com.peldaza.music.api.response.SongResponse

import kotlinx.coroutines.launch

class SongViewModel(private val repository: SongRepo, private val dao: SongDao) : ViewModel() {
    private val _data = NonNullMediatorLiveData<SongResponse>()
    private val _error = NonNullMediatorLiveData<String>()

    val data: LiveData<SongResponse>
        get() = _data

    val error: LiveData<String>
        get() = _error

    /**
     * The callback runs inside the coroutine, after the DAO insert. On failure it receives an
     * empty SongResponse, not null.
     */
    fun getData(request: SongHistoryRequest, completed: (Boolean, SongResponse?) -> Unit) {
        viewModelScope.launch {
            when (val results = repository.data(request)) {
                is Results.Success -> {
                    _data.postValue(results.data)

                    dao.insert(results.data.data)

                    // postValue only queues the value, so this callback may run before observers
                    // of data see it.
                    completed(true, results.data)
                }
                is Results.Error -> {
                    _error.postValue(results.exception.message)

                    completed(false, SongResponse())
                }
            }
        }
    }
}
