/*
 * Reads and writes Room's album table as Album objects, either as a blocking call or as LiveData
 * that Room re-runs whenever the table changes. Inserts replace any row with the same album_id.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.Album

@Dao
interface AlbumDao {
    @Query("SELECT * FROM album")
    fun loadLiveList():LiveData<List<Album>>
    @Query("SELECT * FROM album where album_id=:id")
    fun loadLive(id:Int):LiveData<Album>
    @Query("SELECT * FROM album")
    fun loadList():List<Album>
    @Query("SELECT * FROM album where album_id=:id")
    fun load(id:Int):Album?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Album)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Album>)
    @Query("DELETE FROM album where album_id=:id")
    fun delete(id:Int)
    @Query("DELETE FROM album")
    fun deleteAll()
    /**
     * Unlike the no-argument deleteAll, this removes only the rows whose primary keys match the
     * given items.
     */
    @Delete
    fun deleteAll(items: List<Album>)
}
