/*
 * Sends a like or unlike for a song and copies the server's is_like onto the local song row.
 * getData runs in viewModelScope. On result 1 it updates the stored song if one exists and posts
 * the response to data. Any other result posts error_code, and a failed call posts the exception
 * message to error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.LikeRepo
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.response.SongResponse

import kotlinx.coroutines.launch

import timber.log.Timber

class LikeViewModel(
    private val repository: LikeRepo,private val dao: SongDao
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<SongResponse>()
    val data: LiveData<SongResponse>
        get() = _data
    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error
    fun init()
    {
        // Resets the code to 0 so observers start from a neutral value.
        _error_code.postValue(0)
    }


    fun getData(request: SongLikeRequest) {

        viewModelScope.launch {
            val result = repository.data(request)



            if (result is Results.Success) {
                if (result.data.result==1) {

                        val data=result.data.data
                    Timber.v("registerz song id 3 %s",data.id)
                        // Only a song already stored locally is updated. An unknown id leaves the
                        // table unchanged, but the response is still posted.
                        val song=dao.load(data.id)
                        if (song!=null) {
                            song.is_like = data.is_like
                            dao.insert(song)
                        }
                        _data.postValue(result.data)

                } else {
                    Timber.v("registerz token isCodeFail 3 %s", result.data.error_code)
                    Timber.v("registerz token isCodeFail 4 %s", result.data.result)
                    _error_code.postValue(result.data.error_code)
                }
            } else if (result is Results.Error) {
                _error.postValue(result.exception.message)
            }
        }
    }
}
