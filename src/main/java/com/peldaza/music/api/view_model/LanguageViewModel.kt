/*
 * Fetches a Language for a requested code, posts it to data and saves it through languageDao. A
 * server refusal posts the server message to error, and a failed call posts the exception message.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.repo.LanguageRepo
import com.peldaza.music.api.request.LanguageRequest
import com.peldaza.music.api.response.LanguageResponse
import com.peldaza.music.api.retrofit.AppDatabase

import kotlinx.coroutines.launch

class LanguageViewModel(
    private val repository: LanguageRepo,private val database: AppDatabase
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<Language>()
    val data: LiveData<Language>
        get() = _data
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error
    fun init()
    {
        // A blank Language is posted so data holds a value before getData runs.
        _data.postValue(
            Language())
    }
    fun getData(request: LanguageRequest) {

        viewModelScope.launch {
            val result = repository.data(request)

            if (result is Results.Success) {
                if (result.data.result == 1) {
                    // The requested code is written onto the returned object. The posted value and
                    // the stored row are the same instance, so both carry that code.
                    result.data.data.language_code=request.language_code
                    _data.postValue(result.data.data)
                    database.languageDao().insert(result.data.data)
                } else {
                    _error.postValue(result.data.message)
                }
            } else if (result is Results.Error) {
                _error.postValue(result.exception.message)
            }
        }
    }
}
