/*
 * Stores Language rows keyed by their language_code string. A blocking load returns null when no
 * row matches, and a LiveData load emits null.
 */
package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peldaza.music.api.model.Language

@Dao
interface LanguageDao {
    @Query("SELECT * FROM language")
    fun loadLiveList():LiveData<List<Language>>
    @Query("SELECT * FROM language where language_code=:language_code")
    fun loadLive(language_code:String): LiveData<Language>
    @Query("SELECT * FROM language")
    fun loadList(): List<Language>
    @Query("SELECT * FROM language where language_code=:language_code")
    fun load(language_code:String): Language?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Language)
    /**
     * Replaces any stored row that has the same language_code, so inserting a fetched list again
     * refreshes those rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(item: List<Language>)
    @Query("DELETE FROM language")
    fun deleteAll()
}
