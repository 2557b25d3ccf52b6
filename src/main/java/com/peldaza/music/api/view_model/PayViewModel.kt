/*
 * Submits a payment request through the repository on viewModelScope and forwards the outcome: the
 * response body goes to data on success, and the exception message goes to error on failure. It
 * inspects no result field and changes no local state, so any check of the server's answer is left
 * to data's observers.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.repo.PayRepo
import com.peldaza.music.api.request.PayRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

class PayViewModel(private val repository: PayRepo,
                   private val database : AppDatabase) : ViewModel() {
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    val data: LiveData<EmptyResponse>
        get() = _data

    fun getData(request: PayRequest) {
        viewModelScope.launch {
            val results = repository.data(request)
            if (results is Results.Success) {
                _data.postValue(results.data)
            } else if (results is Results.Error) {
                _error.postValue(results.exception.message)
            }
        }
    }
}
