package com.peldaza.music.like

import android.view.View
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song
import com.peldaza.music.login.login.LoginActivity
import com.peldaza.music.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class LikeFragmentTest : MainScreenBase() {
    /** Ann likes Coffee Steam and Monsoon on the server, then opens her likes. */
    private fun likes(): Pair<MainActivity, LikeFragment> {
        val main = startMain(likes = setOf(2, 7))
        val likes = main.page(1) as LikeFragment
        waitFor { likes.list().childCount == 2 }
        return main to likes
    }

    @Test
    fun likedSongsAreListed() {
        val likes = likes().second
        assertEquals(listOf("Coffee Steam", "Monsoon"), likes.list().names())
        assertEquals(listOf(2, 7), database.songDao().loadListByLike(1).map { it.id })
    }

    @Test
    fun guestsSeeNoLikedSongs() {
        val main = startMain(null)
        waitFor { database.songDao().loadList().size == 7 } // the home lists are stored
        database.songDao().insert(Song(id = 3, album_id = 1, name = "Open Window", is_like = 1)) // liked earlier
        val likes = main.page(1) as LikeFragment
        waitFor { database.songDao().loadListByLike(1).isEmpty() }
        waitFor { likes.list().childCount == 0 }
    }

    @Test
    fun unlikeFromTheSheet() {
        val likes = likes().second
        likes.list().row("Coffee Steam").findViewById<View>(R.id.imageViewAdd).performClick()
        chooseOnSheet("Unlike")
        waitFor { likes.list().childCount == 1 }
        assertEquals(listOf("Monsoon"), likes.list().names())
        assertEquals(setOf(user().id to 7), MusicServer.likes)
        assertEquals(0, database.songDao().load(2)!!.is_like)
    }

    @Test
    fun signedOutUserGetsTheLoginDialog() {
        val (main, likes) = likes()
        MusicServer.tokens.clear() // the session ends on the server
        main.page(0); main.page(1)
        waitFor { SharePreference.token == "" }
        likes.list().row("Monsoon").findViewById<View>(R.id.imageViewAdd).performClick()
        answerYes()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
