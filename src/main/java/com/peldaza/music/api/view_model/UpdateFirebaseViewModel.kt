/*
 * Submits an UpdateFirebaseRequest through the repository on the ViewModel's coroutine scope. The
 * result goes to observers: the response to data, or the exception message to error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.repo.UpdateFirebaseRepo
import com.peldaza.music.api.request.UpdateFirebaseRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

class UpdateFirebaseViewModel(
    private val repository: UpdateFirebaseRepo,
    private val database: AppDatabase
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    private val _error = NonNullMediatorLiveData<String>()

    val data: LiveData<EmptyResponse>
        get() = _data

    val error: LiveData<String>
        get() = _error

    /**
     * Each call launches its own coroutine, so overlapping calls post in whatever order their
     * requests finish. Nothing is returned to the caller.
     */
    fun getData(request: UpdateFirebaseRequest) {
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
