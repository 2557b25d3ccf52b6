/*
 * Keeps local song tables in step with song lists fetched through SongListRepo, and exposes DAO
 * LiveData queries for the UI to observe. Each load method first posts a QueryLiveSong key, so a
 * switchMap points its LiveData at a DAO query. It then awaits the repository result inside
 * viewModelScope and inserts, updates or deletes rows, and the DAO LiveData carries those changes
 * to observers. A Results.Error sends its exception message to error, and a success whose result
 * is not 1 sends its server code to error_code.
 */
package com.peldaza.music.api.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peldaza.music.api.NonNullMediatorLiveData
import com.peldaza.music.api.Results
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.PlayListSong
import com.peldaza.music.api.model.QueryLiveSong
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.repo.SongListRepo
import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.request.SongOpenRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.response.SongListResponse

import kotlinx.coroutines.launch

import timber.log.Timber

class SongListViewModel(
    private val repository: SongListRepo,
    private val dao: SongDao,
    private val albumSongDao: AlbumSongDao
) : ViewModel() {

    /**
     * Each of these keys drives one switchMap below; posting a new value swaps the underlying DAO
     * query.
     */
    private var queryLiveAlbum: MutableLiveData<QueryLiveSong> = MutableLiveData()
    private var queryLiveSelect: MutableLiveData<QueryLiveSong> = MutableLiveData()
    private var queryLivePlayList: MutableLiveData<QueryLiveSong> = MutableLiveData()
    private val _data:  NonNullMediatorLiveData<SongListResponse> = NonNullMediatorLiveData()
    private var queryLiveData: MutableLiveData<QueryLiveSong> = MutableLiveData()

    /**
     * Re-queries by album_id each time loadData(AlbumDetailRequest) posts to queryLiveAlbum.
     */
    val dataAlbum: LiveData<List<Song>> =
        Transformations.switchMap(queryLiveAlbum) {
            dao.loadLiveListByAlbum(it.album_id)
        }

    val dataSelect: LiveData<List<Song>> =
        Transformations.switchMap(queryLiveSelect) {
            dao.loadLiveListByKey(it.key)
        }

    /**
     * Fixed on like flag 1, so it needs no trigger; loadDataLike changes it by rewriting is_like.
     */
    val dataLike: LiveData<List<Song>>
            = dao.loadLiveListByLike(1)

    val dataPlayList: LiveData<List<Song>> =
        Transformations.switchMap(queryLivePlayList) {
            dao.loadLiveListByMyAlbum(it.my_album_id)
        }


    /**
     * play_from 0 reads an album, 1 reads a playlist, and any other value, for example 2, reads
     * liked songs.
     */
    val data: LiveData<List<Song>> =
        Transformations.switchMap(queryLiveData) {
            when (it.play_from) {
                0 -> dao.loadLiveListByAlbum(it.album_id)
                1 -> dao.loadLiveListByMyAlbum(it.my_album_id)
                else -> dao.loadLiveListByLike(1)
            }
        }

    /**
     * Carries the exception message of a failed repository call.
     */
    private val _error = NonNullMediatorLiveData<String>()
    val error: LiveData<String>
        get() = _error

    /**
     * Carries the server error code when a response has result other than 1; init resets it to 0.
     */
    private val _error_code = NonNullMediatorLiveData<Int>()
    val error_code: LiveData<Int>
        get() = _error_code


    fun getData(key: QueryLiveSong) {
        Timber.v("check_datax album_id ${key.album_id}")
        // postValue hands the key to the main thread later, so dataSelect switches queries after
        // this call returns rather than during it.
        queryLiveSelect.postValue(key)
    }

    fun getPlayData(key: QueryLiveSong) {
        Timber.v("check_datax  2 album_id ${key.album_id}")
        queryLiveData.postValue(key)
    }

    fun init() {
        _error_code.postValue(0)
    }

    fun loadDataOpen(request: SongOpenRequest) {
        viewModelScope.launch {
            // Re-points dataSelect at a QueryLiveSong built with default arguments before the
            // network call starts.
            queryLiveSelect.postValue(QueryLiveSong())

            val value = repository.data(request)

            if (value is Results.Success) {
                if (value.data.result == 1) {
                    // Server songs are written first, so the pruning pass below never deletes a
                    // song the server just sent.
                    value.data.data.forEach {
                        dao.insert(it)
                    }

                    // Drop local songs that are no longer in the server list
                    dao.loadList().forEach { song ->
                        var flag: Boolean = true
                        // return@forEach ends only the current lambda call, not the scan, so the
                        // inner loop keeps going; flag stays false once any id matches. Example:
                        // local ids 1, 2, 3 against server ids 1, 3 delete only 2.
                        value.data.data.forEach {
                            if (song.id == it.id) {
                                flag = false
                                return@forEach
                            }
                        }

                        if (flag) {
                            dao.delete(song.id)
                        }
                    }
                } else {
                    // Reached when the request succeeded but the server reported result other than
                    // 1; no rows are touched.
                    _error_code.postValue(value.data.error_code)
                    Timber.v("apix fail error_code ${value.data.error_code}")
                }
            } else if (value is Results.Error) {
                // Result types other than Success and Error are ignored.
                _error.postValue(value.exception.message)
            }
        }
    }

    fun loadDataLike(request: TokenRequest) {
        viewModelScope.launch {
            val value = repository.data(request)

            if (value is Results.Success) {
                // There are two passes: mark new server likes, then clear likes the server no
                // longer lists.
                if (value.data.result == 1) {
                    value.data.data.forEach { song ->
                        var flag = true
                        // The liked list is reloaded for every server song, so a song marked
                        // earlier in this loop is already seen.
                        dao.loadListByLike(1).forEach {
                            if (song.id == it.id) {
                                flag = false
                                return@forEach
                            }
                        }
                        if (flag) {
                            // Only songs not yet liked locally are written, each with is_like set
                            // to 1.
                            song.is_like = 1
                            dao.insert(song)
                            Timber.v("apixlike ok song id ${song.id}")
                        }
                        Timber.v("apix ok song id ${song.id}")
                    }

                    Timber.v("apix ok value.data.data.size ${value.data.data.size}")

                    // Local likes missing from the server list are kept as rows but get is_like 0.
                    // Example: server ids 5, 7 and local likes 5, 9 mark 7 as liked and clear 9.
                    dao.loadListByLike(1).forEach { song ->
                        var flag: Boolean = true
                        value.data.data.forEach {
                            if (song.id == it.id) {
                                flag = false
                                return@forEach
                            }
                        }

                        if (flag) {
                            song.is_like = 0
                            dao.insert(song)
                            Timber.v("apixlike remove ok song id ${song.id}")
                        }
                        Timber.v("apix ok song id ${song.id}")
                    }


                } else {
                    _error_code.postValue(value.data.error_code)
                    Timber.v("apix fail error_code ${value.data.error_code}")
                }
            } else if (value is Results.Error) {
                _error.postValue(value.exception.message)
                Timber.v("apix error ${value.exception.message}")
            }
        }
    }

    /**
     * Runs on the caller's thread, not in viewModelScope, and writes is_like 0 to every song
     * dao.loadList returns.
     */
    fun removeDataLike() {
        dao.loadList().forEach { song ->
            song.is_like = 0
            dao.insert(song)
        }
    }

    fun loadData(request: AlbumDetailRequest) {
        viewModelScope.launch {
            // Re-points dataAlbum with a key built from SharePreference.album_id before the
            // request is sent.
            queryLiveAlbum.postValue(QueryLiveSong(0, "", SharePreference.album_id))

            Timber.v("check_datax loadDataAlbum album_id %s",SharePreference.album_id)

            val value = repository.data(request)

            if (value is Results.Success) {
                if (value.data.result == 1) {
                    value.data.data.forEach {
                        dao.insert(it)
                    }

                    // Pruning covers only request.album_id, so songs stored for other albums are
                    // left alone.
                    dao.loadListByAlbum(request.album_id).forEach { song ->
                        var flag: Boolean = true
                        value.data.data.forEach {
                            if (song.id == it.id) {
                                flag = false
                                return@forEach
                            }
                        }

                        if (flag) {
                            dao.delete(song.id)
                        }
                    }
                } else {
                    _error_code.postValue(value.data.error_code)
                }
            } else if (value is Results.Error) {
                _error.postValue(value.exception.message)
            }
        }
    }

    fun loadData(request: PlayListDetailRequest) {
        viewModelScope.launch {
            // Re-points dataPlayList at a QueryLiveSong built with default arguments.
            queryLivePlayList.postValue(QueryLiveSong())

            Timber.v("check_datax loadDataPlaylist my_album_id %s",
                SharePreference.my_album_id)

            val value = repository.data(request)

            if (value is Results.Success) {
                if (value.data.result == 1) {

                    // Here pruning runs before inserting. It compares each link row's song_id with
                    // the server ids and deletes only the link, by my_id, not the song row.
                    albumSongDao.loadListAlbum(request.album_id).forEach { song ->
                        var flag: Boolean = true
                        value.data.data.forEach {
                            if (song.song_id == it.id) {
                                flag = false
                                return@forEach
                            }
                        }

                        if (flag) {
                            albumSongDao.delete(song.my_id)
                        }
                    }

                    value.data.data.forEach {
                        dao.insert(it)
                        // A link row is added only when none exists for this song id and album_id
                        // pair, so repeated loads do not duplicate links.
                        if (albumSongDao.load(it.id, request.album_id) == null) {
                            albumSongDao.insert(PlayListSong(0, it.id, request.album_id))
                        }
                        Timber.v("checkimage item.cover_image2 %s",it.image)
                    }

                } else {
                    _error_code.postValue(value.data.error_code)
                }
            } else if (value is Results.Error) {
                _error.postValue(value.exception.message)
            }
        }
    }
}
