/*
 * Reads and replaces User rows keyed by user_id, as blocking calls or as LiveData. It has no
 * single-row delete; deleteAll empties the whole table.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.User

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    fun loadLiveList():LiveData<List<User>>
    @Query("SELECT * FROM user where user_id=:id")
    fun loadLive(id:Int): LiveData<User>?
    @Query("SELECT * FROM user")
    fun loadList(): List<User>
    @Query("SELECT * FROM user where user_id=:id")
    fun load(id:Int): User?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item:User)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(item:List<User>)
    @Query("DELETE FROM user")
    fun deleteAll()
}
