/*
 * Maps PlayList objects to the my_album table, keyed by album_id. It offers blocking and LiveData
 * reads, inserts that replace on conflict, and deletes by id, by the given items, or of the whole
 * table.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.PlayList

@Dao
interface PlayListDao {
    @Query("SELECT * FROM my_album")
    fun loadLiveList():LiveData<List<PlayList>>
    @Query("SELECT * FROM my_album where album_id=:id")
    fun loadLive(id:Int):LiveData<PlayList>
    @Query("SELECT * FROM my_album")
    fun loadList():List<PlayList>
    /**
     * Like the other non-LiveData calls here, this blocks, so Room rejects it on the main thread
     * unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM my_album where album_id=:id")
    fun load(id:Int):PlayList?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayList)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<PlayList>)
    @Query("DELETE FROM my_album where album_id=:id")
    fun delete(id:Int)
    @Query("DELETE FROM my_album")
    fun deleteAll()
    @Delete
    fun deleteAll(items: List<PlayList>)
}
