package com.peldaza.music.play_list

import android.view.View
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.login.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class PlayListFragmentTest : MainScreenBase() {
    @Test
    fun myPlaylistsAreListed() {
        val main = startMain()
        serverPlaylist(101, "Road Trip")
        serverPlaylist(102, "Chill")
        assertEquals(listOf("Chill", "Road Trip"), main.playlists(2).list().names())
        assertEquals(setOf(101, 102), database.myAlbumDao().loadList().map { it.id }.toSet())
    }

    @Test
    fun createPlaylist() {
        val playlists = startMain().playlists(0)
        playlists.requireView().findViewById<View>(R.id.constraintLayoutNew).performClick()
        answerYes("Workout")
        waitFor { playlists.list().childCount == 1 }
        assertEquals(listOf("Workout"), playlists.list().names())
        assertEquals(listOf("Workout"), MusicServer.playlists.map { it.name })
        assertEquals("Workout", database.myAlbumDao().load(MusicServer.playlists[0].id)!!.name)
    }

    @Test
    fun deletePlaylist() {
        val main = startMain()
        serverPlaylist(101, "Chill")
        serverPlaylist(102, "Road Trip")
        val playlists = main.playlists(2)
        playlists.list().row("Chill").findViewById<View>(R.id.imageViewDelete).performClick()
        answerYes()
        waitFor { playlists.list().childCount == 1 }
        assertEquals(listOf("Road Trip"), playlists.list().names())
        assertEquals(listOf(102), MusicServer.playlists.map { it.id })
        assertEquals(listOf(102), database.myAlbumDao().loadList().map { it.id })
    }

    @Test
    fun guestsGetTheLoginDialogForANewPlaylist() {
        val main = startMain(null)
        val playlists = main.playlists(0)
        playlists.requireView().findViewById<View>(R.id.constraintLayoutNew).performClick()
        answerYes()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
