/*
 * Registers a token through the repository. When the server reports success, it inserts the
 * returned user through the database's user DAO and copies its paid flag into SharePreference.
 * Failures are split by source: a server reply with a result other than 1 goes to error_code,
 * while a failed request goes to error as the exception message.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.repo.UserRepo
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.EmptyResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

import timber.log.Timber

class UserViewModel(
    private val repository: UserRepo,
    private val database: AppDatabase
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<EmptyResponse>()
    private val _error_code = NonNullMediatorLiveData<Int>()
    private val _error = NonNullMediatorLiveData<String>()

    val data: LiveData<EmptyResponse>
        get() = _data

    val error_code: LiveData<Int>
        get() = _error_code

    val error: LiveData<String>
        get() = _error

    /**
     * Posts 0 to error_code so observers hold a baseline before any request. It leaves data and
     * error unchanged.
     */
    fun init() {
        _error_code.postValue(0)
    }

    fun getData(request: TokenRequest) {
        viewModelScope.launch {
            when (val results = repository.data(request)) {
                is Results.Success -> {
                    // A successful call is not enough: only result 1 saves the user. For example,
                    // result 0 with error_code 5 posts 5 to error_code and writes nothing to the
                    // database.
                    if (results.data.result == 1) {
                        val user = results.data.data
                        database.userDao().insert(user)

                        SharePreference.is_pay = user.is_paid

                        Timber.v("registerz token isOk 2 %s", results.data.result)
                        Timber.v("registerz token isOk user.is_pay %s", user.is_paid)
                    }
                    else {
                        Timber.v("registerz token isCodeFail 3 %s", results.data.error_code)
                        Timber.v("registerz token isCodeFail 4 %s", results.data.result)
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
