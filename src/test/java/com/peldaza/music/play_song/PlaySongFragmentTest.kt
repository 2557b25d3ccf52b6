package com.peldaza.music.play_song

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.music.MusicService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class PlaySongFragmentTest : MainScreenBase() {
    private fun storedOrder(playlist: Int = 101) = database.songDao().loadListByMyAlbum(playlist).map { it.id }

    @Test
    fun openPlaylistListsItsSongsInOrder() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3, 1)
        val songs = main.openPlaylist("Road Trip", 2)
        assertEquals(listOf("Open Window", "First Light"), songs.list().names())
        assertEquals("Road Trip", songs.requireView().findViewById<TextView>(R.id.textViewAlbum).text)
        assertEquals("Road Trip", main.supportActionBar!!.title)
        assertEquals(listOf(3, 1), storedOrder())
    }

    @Test
    fun tappedMp3SongPlaysWithThePlaylistsListBehind() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 1)
        val songs = main.openPlaylist("Road Trip", 1)
        val failures = mutableListOf<Throwable>()
        val watcher = object { @Subscribe fun on(event: SubscriberExceptionEvent) { failures += event.throwable } }
        EventBus.getDefault().register(watcher)
        songs.list().row("First Light").performClick()
        pass()
        val service = Robolectric.buildService(MusicService::class.java, shadowOf(main).nextStartedService).create()
        service.startCommand(0, 1)
        pass()
        EventBus.getDefault().unregister(watcher)
        assertTrue(MusicService.isPlaying)
        service.destroy()
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun renamePlaylist() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3)
        val songs = main.openPlaylist("Road Trip", 1)
        songs.requireView().findViewById<View>(R.id.imageViewAdd).performClick()
        chooseOnSheet("Rename playlist")
        assertEquals("Road Trip", latestDialog().findViewById<EditText>(R.id.editTextName).text.toString())
        answerYes("Night Drive")
        waitFor { main.supportActionBar!!.title == "Night Drive" }
        assertEquals("Night Drive", songs.requireView().findViewById<TextView>(R.id.textViewAlbum).text)
        assertEquals("Night Drive", MusicServer.playlists[0].name)
        assertEquals("Night Drive", database.myAlbumDao().load(101)!!.name)
    }

    @Test
    fun removeSongWithItsDeleteIcon() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3, 1)
        val songs = main.openPlaylist("Road Trip", 2)
        songs.list().row("Open Window").findViewById<View>(R.id.imageViewDelete).performClick()
        waitFor { songs.list().childCount == 1 }
        assertEquals(listOf("First Light"), songs.list().names())
        assertEquals(listOf(1), MusicServer.playlists[0].songIds)
        assertEquals(listOf(1), storedOrder())
    }

    @Test
    fun removeSongBySwipe() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3, 1)
        val list = main.openPlaylist("Road Trip", 2).list()
        val row = list.row("Open Window")
        drag(list, row.width * 0.1f, row.height / 2f, row.width * 0.95f, row.height / 2f)
        waitFor { list.childCount == 1 }
        assertEquals(listOf("First Light"), list.names())
        assertEquals(listOf(1), storedOrder())
    }

    @Test
    fun reorderByDrag() {
        val main = startMain()
        serverPlaylist(101, "Road Trip", 3, 1, 7)
        val list = main.openPlaylist("Road Trip", 3).list()
        val row = list.row("Open Window")
        drag(list, row.width / 2f, row.height / 2f, row.width / 2f, row.height * 1.9f) { row.performLongClick() }
        waitFor { list.names() == listOf("First Light", "Open Window", "Monsoon") }
        assertEquals(listOf(1, 3, 7), storedOrder())
    }

    /** A finger put down on [list] at (x0, y0), [held] there, moved to (x1, y1) and lifted. */
    private fun drag(list: RecyclerView, x0: Float, y0: Float, x1: Float, y1: Float, held: () -> Unit = {}) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            waitFor { true }
        }
        send(MotionEvent.ACTION_DOWN, x0, y0)
        held()
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        send(MotionEvent.ACTION_UP, x1, y1)
        pass()
    }
}
