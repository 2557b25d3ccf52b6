package com.peldaza.music.api.dao

import androidx.lifecycle.LiveData
import com.peldaza.AppTestBase
import com.peldaza.music.api.model.Album
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.model.PlayListSong
import com.peldaza.music.api.model.Song
import org.junit.Assert.assertEquals
import org.junit.Test

/** The query rules the browsing screens rest on, as the database answers them. */
class QueryRulesTest : AppTestBase() {
    private fun <T> LiveData<T>.now(): T {
        var value: T? = null
        observeForever { value = it }
        waitFor { value != null }
        return value!!
    }

    @Test
    fun mendedQueryRules() {
        val songs = database.songDao()
        songs.insert(Song(1, 1, name = "First Light", song_play_month = 40, is_like = 1))
        songs.insert(Song(2, 1, name = "Coffee Steam", song_play_month = 25))
        songs.insert(Song(3, 2, name = "Open Window", song_play_month = 80))
        songs.insert(Song(2, 1, name = "Coffee Steam", song_play_month = 90, is_like = 1)) // replaces
        assertEquals(3, songs.loadList().size)
        assertEquals(listOf(1, 2), songs.loadListByLike(1).map { it.id })
        assertEquals(listOf(2, 3, 1), songs.loadLiveListTop().now().map { it.id })
        assertEquals(listOf(2), songs.loadLiveListByKey("steam").now().map { it.id })
        assertEquals(3, songs.loadLiveListByKey("").now().size)

        val members = database.albumSongDao()
        listOf(3 to 101, 2 to 102, 1 to 101).forEach { (song, list) -> members.insert(PlayListSong(0, song, list)) }
        assertEquals(listOf(3, 1), songs.loadListByMyAlbum(101).map { it.id })

        database.albumDao().insert(Album(1, "Morning"))
        database.albumDao().insert(Album(1, "Morning Acoustic"))
        assertEquals(listOf("Morning Acoustic"), database.albumDao().loadList().map { it.name })
        database.myAlbumDao().insert(PlayList(101, "Road"))
        database.myAlbumDao().insert(PlayList(101, "Road Trip"))
        assertEquals(listOf("Road Trip"), database.myAlbumDao().loadList().map { it.name })
    }
}
