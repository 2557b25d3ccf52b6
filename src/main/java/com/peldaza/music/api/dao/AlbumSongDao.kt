/*
 * Queries and edits the album_song table, mapping each row to PlayListSong. Rows can be found by
 * their own album_song_id, by album_id, or by a song_id and album_id pair. Each read comes either
 * as a blocking list or nullable row, or as LiveData that Room re-runs when the table changes.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.PlayListSong

@Dao
interface AlbumSongDao {
    @Query("SELECT * FROM album_song where album_id=:album_id")
    fun loadLiveListAlbum(album_id:Int):LiveData<List<PlayListSong>>
    @Query("SELECT * FROM album_song where album_id=:album_id")
    fun loadListAlbum(album_id:Int):List<PlayListSong>

    @Query("SELECT * FROM album_song")
    fun loadLiveList():LiveData<List<PlayListSong>>
    @Query("SELECT * FROM album_song")
    fun loadList():List<PlayListSong>

    @Query("SELECT * FROM album_song where album_song_id=:id")
    fun loadLive(id:Int): LiveData<PlayListSong>
    @Query("SELECT * FROM album_song where album_song_id=:id")
    fun load(id:Int): PlayListSong?
    @Query("SELECT * FROM album_song where song_id=:song_id and album_id=:album_id")
    fun load(song_id:Int,album_id:Int): PlayListSong?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayListSong)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<PlayListSong>)
    @Query("DELETE FROM album_song where album_song_id=:id")
    fun delete(id:Int)
    /**
     * Clears every link of one album and leaves the links of other albums untouched.
     */
    @Query("DELETE FROM album_song where album_id=:album_id")
    fun deleteAlbum(album_id: Int)
    @Query("DELETE FROM album_song")
    fun deleteAll()
    @Delete
    fun deleteAll(items: List<PlayListSong>)
}
