package com.peldaza.music.play_list_select

import android.view.View
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class PlayListSelectActivityTest : MainScreenBase() {
    @Test
    fun addALikedSongToAPlaylist() {
        val main = startMain(likes = setOf(2))
        serverPlaylist(101, "Road Trip", 3)
        val likes = main.page(1)
        waitFor { likes.list().childCount == 1 }
        likes.list().row("Coffee Steam").findViewById<View>(R.id.imageViewAdd).performClick()
        chooseOnSheet("Add to playlist")
        val select = Robolectric.buildActivity(PlayListSelectActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = select.findViewById<View>(android.R.id.content).list()
        waitFor { list.childCount == 1 }
        list.row("Road Trip").performClick()
        waitFor { select.isFinishing }
        assertEquals(listOf(3, 2), MusicServer.playlists[0].songIds)
        assertTrue(database.albumSongDao().load(2, 101) != null)
    }
}
