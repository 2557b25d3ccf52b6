/*
 * Sends a logout request through the repository on viewModelScope and reports the outcome through
 * two LiveData streams: data for a successful response and error for a failed call. Only when the
 * response's result field equals 1 does it also empty the local user table and overwrite the
 * stored token before posting. Any other result is posted unchanged with no local cleanup.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.repo.LogOutRepo
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

class LogOutViewModel(private val repository: LogOutRepo,
                      private val database : AppDatabase) : ViewModel() {
    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    val data: LiveData<EmptyResponse>
        get() = _data

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    fun getData(request: TokenRequest) {
        viewModelScope.launch {
            val results = repository.data(request)
            if (results is Results.Success) {
                when (results.data.result){
                    1->{
                        database.userDao().deleteAll()
                        SharePreference.token = ""
                    }
                }
                // Posted for every success, whatever result holds, so observers must check result
                // themselves.
                _data.postValue(results.data)
            } else if (results is Results.Error) {
                _error.postValue(results.exception.message)
            }
        }
    }
}
