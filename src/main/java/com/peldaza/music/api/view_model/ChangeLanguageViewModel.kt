/*
 * Sends a language change to the server. When the server accepts it, the requested code is saved
 * in SharePreference and the response is posted to data. A refusal posts the server message to
 * error, and a failed call posts the exception message there.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.repo.ChangeLanguageRepo
import com.peldaza.music.api.request.ChangeLanguageRequest
import com.peldaza.music.api.response.EmptyResponse

import kotlinx.coroutines.launch

class ChangeLanguageViewModel(
    private val repository: ChangeLanguageRepo
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    val data: LiveData<EmptyResponse>
        get() = _data
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error
    fun init()
    {
        // Seeds data with an empty response so observers have a value before any request.
        _data.postValue(EmptyResponse())
    }
    fun getData(request: ChangeLanguageRequest) {

        viewModelScope.launch {
            val result = repository.data(request)

            if (result is Results.Success) {
                if (result.data.result == 1) {
                    // The code is saved before posting, so an observer reacting to data already
                    // reads the new language code.
                    SharePreference.language_code = request.language
                    _data.postValue(result.data)
                } else {
                    _error.postValue(result.data.message)
                }
            } else if (result is Results.Error) {
                _error.postValue(result.exception.message)
            }
        }
    }
}
