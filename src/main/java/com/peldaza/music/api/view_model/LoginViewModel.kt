/*
 * Runs a login request through the repository on viewModelScope and publishes the response on
 * data, or the failure message on error. When result is 1, the returned user is saved to the
 * database and its token, email and is_paid flag are copied into SharePreference. All of this
 * happens before the response is posted, so observers reacting to data can already read those
 * values.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.repo.LoginRepo
import com.peldaza.music.api.request.LoginRequest
import com.peldaza.music.api.response.LoginResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

class LoginViewModel(private val repository: LoginRepo,
                     private val database : AppDatabase) : ViewModel() {
    private val _data = NonNullMediatorLiveData<LoginResponse>()
    val data: LiveData<LoginResponse>
        get() = _data

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    fun getData(request: LoginRequest) {
        viewModelScope.launch {
            val results = repository.data(request)
            if (results is Results.Success) {
                when (results.data.result){
                    1->{
                        database.userDao().insert(results.data.data)
                        SharePreference.token = results.data.token
                        SharePreference.email = results.data.data.email
                        SharePreference.is_pay = results.data.data.is_paid
                    }
                }
                // Also posted when result is not 1, in which case nothing was stored locally.
                _data.postValue(results.data)
            } else if (results is Results.Error) {
                _error.postValue(results.exception.message)
            }
        }
    }
}
