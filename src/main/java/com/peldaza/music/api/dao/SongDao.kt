/*
 * Reads song_detail rows as Song objects for several lists: by play count, newest, name search,
 * liked, per album, and per playlist through a join on album_song. Most list queries stop at 50
 * rows, but loadList and loadLiveList return the whole table. Single-song lookups return null when
 * no song_id matches.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.Song

@Dao
interface SongDao {
    @Query("SELECT * from song_detail order by song_play_month Desc LIMIT 50")
    fun loadLiveListTop():LiveData<List<Song>>
    @Query("SELECT * from song_detail order by song_id Desc LIMIT 50")
    fun loadLiveListNew():LiveData<List<Song>>
    /**
     * The key is wrapped in % wildcards, so any name that contains it matches, and a % or _ inside
     * the key also acts as a wildcard.
     */
    @Query("SELECT * from song_detail where song_name like '%' || :key || '%' LIMIT 50")
    fun loadLiveListByKey(key:String):LiveData<List<Song>>
    @Query("SELECT * from song_detail where is_like = :key LIMIT 50")
    fun loadLiveListByLike(key:Int):LiveData<List<Song>>
    @Query("SELECT * from song_detail where is_like = :key LIMIT 50")
    fun loadListByLike(key:Int):List<Song>
    /**
     * With no order by, SQLite decides which 50 rows come back.
     */
    @Query("SELECT * from song_detail where album_id = :album_id LIMIT 50")
    fun loadLiveListByAlbum(album_id:Int):LiveData<List<Song>>
    @Query("SELECT * from song_detail where album_id = :album_id LIMIT 50")
    fun loadListByAlbum(album_id:Int):List<Song>

    /**
     * A song linked twice to the album appears twice, and rows are ordered by the link table's
     * album_song_id rather than by song_id.
     */
    @Query("SELECT song_detail.* from song_detail inner join album_song on song_detail.song_id = album_song.song_id where album_song.album_id = :album_id order by album_song.album_song_id LIMIT 50")
    fun loadListByMyAlbum(album_id:Int):List<Song>
    @Query("SELECT song_detail.* from song_detail inner join album_song on song_detail.song_id = album_song.song_id where album_song.album_id = :album_id order by album_song.album_song_id LIMIT 50")
    fun loadLiveListByMyAlbum(album_id:Int):LiveData<List<Song>>

    @Query("SELECT * FROM song_detail")
    fun loadList():List<Song>
    @Query("SELECT * FROM song_detail where song_id = :id")
    fun load(id:Int):Song?
    @Query("SELECT * FROM song_detail")
    fun loadLiveList():LiveData<List<Song>>
    @Query("SELECT * FROM song_detail where song_id = :id")
    fun loadLive(id:Int): LiveData<Song>?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Song)
    @Query("DELETE from song_detail where song_id = :id")
    fun delete(id:Int)
    @Delete
    fun deleteAll(items: List<Song>)
}
