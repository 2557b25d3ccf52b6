/*
 * Keeps the local album and song tables in step with one server response and exposes them to the
 * UI. loadData runs the request in viewModelScope. On a success with result 1 it upserts albums,
 * deletes local albums missing from the response, stores the new and top songs, then zeroes the
 * monthly count of songs outside the top list. The UI reads data, dataTop and dataNew straight
 * from the DAOs, so it sees these writes rather than a posted response. A server refusal goes to
 * error_code and a failed call to error.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.repo.AlbumListRepo
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.response.AlbumListResponse

import kotlinx.coroutines.launch

class AlbumListViewModel(
    private val repository: AlbumListRepo,
    private val dao: AlbumDao,
    private val songDao: SongDao
) : ViewModel() {
    private val _data = NonNullMediatorLiveData<AlbumListResponse>()
    /**
     * Live query on the album table, so it refreshes after the inserts and deletes made in
     * loadData.
     */
    val data=dao.loadLiveList()
    val dataTop=songDao.loadLiveListTop()
    val dataNew=songDao.loadLiveListNew()
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error
    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code

    fun init()
    {
        // Posts 0 so observers of error_code start from a neutral value.
        _error_code.postValue(0)
    }

    fun loadData(request: SongOpenRequest) {

        viewModelScope.launch {
            val result = repository.data(request)
            if (result is Results.Success) {
                if (result.data.result==1)
                {
                    // The paid flag is stored only when result is 1, before any table writes.
                    SharePreference.is_pay = result.data.is_paid
                    for (element in result.data.data.album) {
                        dao.insert(element)
                    }
                    // Drop local albums the server no longer returns
                    val localAlbums=dao.loadList()
                    // This runs after the inserts, so every album just returned is found by id and
                    // kept. If the server sends an empty album list, every local album is deleted.
                    // Example: local ids 1, 2, 3 with server ids 1, 2 removes only album 3.
                    for (element in localAlbums)
                    {
                        var notOnServer=true
                        for (serverAlbum in result.data.data.album)
                        {
                            if (element.id==serverAlbum.id)
                            {
                                notOnServer=false
                            }
                        }
                        if (notOnServer)
                            dao.delete(element.id)
                    }
                    for (element in result.data.data.new) {
                        songDao.insert(element)
                    }
                    for (element in result.data.data.top) {
                        songDao.insert(element)
                    }
                    // Reset the monthly play count of songs that left the top list
                    val localSongs=songDao.loadList()
                    // Top songs were inserted just above and keep the server's play count. Every
                    // other local song, including one found only in the new list, is rewritten
                    // with song_play_month 0.
                    for (element in localSongs)
                    {
                        var notInTop=true
                        for (topSong in result.data.data.top)
                        {
                            if (topSong.id==element.id)
                            {
                                notInTop=false
                            }
                        }
                        if (notInTop)
                        {
                            element.song_play_month=0
                            songDao.insert(element)
                        }
                    }
                }
                else
                {
                    _error_code.postValue(result.data.error_code)
                }
            } else if (result is Results.Error) {
                _error.postValue(result.exception.message)
            }
        }
    }
}
