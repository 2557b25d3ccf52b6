/*
 * Declares a Room database over six entity tables; Room generates the concrete subclass, and each
 * abstract accessor returns a generated DAO that runs its queries against this database.
 */
package com.peldaza.music.api.retrofit

import androidx.room.Database
import androidx.room.RoomDatabase
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.dao.LanguageDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.dao.UserDao
import com.peldaza.music.api.model.Album
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.model.PlayListSong
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.model.User

/**
 * With exportSchema false, no schema file is written, and any change to these entities' columns
 * needs the version raised above 1.
 */
@Database(entities = [Song::class, Album::class, PlayListSong::class, User::class, Language::class, PlayList::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room supplies the bodies of these accessors, so callers only need a built database instance.
     */
    abstract fun songDao(): SongDao
    abstract fun albumDao(): AlbumDao
    abstract fun albumSongDao(): AlbumSongDao
    abstract fun userDao(): UserDao
    abstract fun languageDao(): LanguageDao
    abstract fun myAlbumDao(): PlayListDao
}
