package com.peldaza.music.song_select

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class SongSelectActivityTest : MainScreenBase() {
    @Test
    fun addSongsToTheOpenPlaylist() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3)
        val songs = main.openPlaylist("Road Trip", 1)
        songs.requireView().findViewById<View>(R.id.imageViewAdd).performClick()
        chooseOnSheet("Add songs")
        val select = Robolectric.buildActivity(SongSelectActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = select.findViewById<View>(android.R.id.content).list()
        waitFor { list.childCount == 7 } // every song but the one already there
        list.row("Monsoon").performClick()
        waitFor { list.childCount == 6 }
        assertEquals(listOf(3, 7), MusicServer.playlists[0].songIds)
        assertEquals(listOf(3, 7), database.songDao().loadListByMyAlbum(101).map { it.id })
    }

    @Test
    fun searchSongs() {
        startMain()
        val select = Robolectric.buildActivity(SongSelectActivity::class.java).setup().get()
        val list = select.findViewById<View>(android.R.id.content).list()
        waitFor { list.childCount == 8 }
        val search = select.findViewById<EditText>(R.id.edSearchSong)
        search.setText("ro")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Rooftop Garden", "Neon Crossing"), list.names())
        select.findViewById<View>(R.id.imbDeleteSearch).performClick()
        waitFor { list.childCount == 8 }
    }
}
