/*
 * Sends an OrderRequest through RequestRepo and reports the outcome twice: once through LiveData
 * and once through the completed callback. On Success, the response goes to data and completed
 * gets true with that response, whatever its result field holds. On Error, the message goes to
 * error and completed gets false with a new EmptyResponse().
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.repo.RequestRepo
import com.peldaza.music.api.request.OrderRequest
import com.peldaza.music.api.response.EmptyResponse

import kotlinx.coroutines.launch

class RequestViewModel(private val repository: RequestRepo):
    ViewModel() {

    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    val data: LiveData<EmptyResponse>
        get() = _data

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    fun getData( request: OrderRequest,completed: (Boolean, EmptyResponse) -> Unit) {
        viewModelScope.launch {
            when (val results: Results<EmptyResponse> = repository.data(request)) {
                is Results.Success -> {
                    _data.postValue(results.data)
                    // Runs inside viewModelScope's coroutine, so the callback is invoked on that
                    // scope's main dispatcher right after postValue.
                    completed (true,results.data)
                }
                is Results.Error -> {
                    _error.postValue(results.exception.message)
                    // Passes a freshly built EmptyResponse so that callers always receive a
                    // non-null response, even on failure.
                    completed (false,EmptyResponse())
                }
            }
        }
    }
}
