/*
 * Keeps the local playlist table in step with the server and exposes that table, not the raw
 * response, as data. loadData fetches on viewModelScope. When result is 1, it saves the is_paid
 * flag, inserts the returned playlists and then deletes local ones the server omitted. Any other
 * result posts the server's error_code, and a failed call posts the exception message to error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.repo.PlayListListRepo
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.PlayListListResponse

import kotlinx.coroutines.launch

class PlayListListViewModel(private val repository: PlayListListRepo,
                            private val dao : PlayListDao) : ViewModel() {
    private val _data = NonNullMediatorLiveData<PlayListListResponse>()
    /**
     * Observers see the table changes made by loadData and removeData through this DAO stream, not
     * through a posted response.
     */
    val data: LiveData<List<PlayList>> = dao.loadLiveList()

    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code

    fun init(){
        // Gives error_code a starting value of 0 before any load; only non-1 results overwrite it.
        _error_code.postValue(0)
    }

    fun loadData(request: TokenRequest) {
        viewModelScope.launch {
            val results = repository.data(request)
            if (results is Results.Success) {
                when (results.data.result){
                    1->{
                        SharePreference.is_pay = results.data.is_paid
                        dao.insertAll(results.data.data)
                        // remove local playlists that the server no longer returns
                        for (localPlayList in dao.loadList()){
                            var notOnServer = true
                            for (serverPlayList in results.data.data){
                                if (localPlayList.id == serverPlayList.id){
                                    notOnServer = false
                                }
                            }
                            if (notOnServer){
                                dao.delete(localPlayList.id)
                            }
                        }
                    }
                    else ->{
                        _error_code.postValue(results.data.error_code)
                    }
                }
            } else if (results is Results.Error) {
                _error.postValue(results.exception.message)
            }
        }
    }

    fun removeData() {
        // Runs directly in the caller, not inside viewModelScope.
        dao.deleteAll()
    }
}
