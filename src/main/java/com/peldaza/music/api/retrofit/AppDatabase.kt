package com.peldaza.music.api.retrofit

import androidx.room.RoomDatabase
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.AlbumSongDao
import com.peldaza.music.api.dao.LanguageDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.dao.UserDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun songDao(): SongDao
    abstract fun albumDao(): AlbumDao
    abstract fun albumSongDao(): AlbumSongDao
    abstract fun userDao(): UserDao
    abstract fun languageDao(): LanguageDao
    abstract fun myAlbumDao(): PlayListDao
}
