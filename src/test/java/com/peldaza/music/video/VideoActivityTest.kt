package com.peldaza.music.video

import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.like.LikeFragment
import com.peldaza.music.main.MainActivity
import com.peldaza.music.song.SongFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.MusicServer

class VideoActivityTest : MainScreenBase() {
    private lateinit var video: VideoActivity
    private val view get() = video.findViewById<YouTubePlayerView>(R.id.youTubePlayerView)
    private val player get() = view.youTubePlayer
    private val heart get() = video.findViewById<ImageView>(R.id.imageViewLike)
    private val repeat get() = video.findViewById<ImageView>(R.id.imageViewRepeat)
    private val rows get() = video.window.decorView.list()

    private fun icon(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /** The video screen [main] starts on a tapped video song, once it plays and lists [rows] songs. */
    private fun openVideo(main: MainActivity, rows: Int) {
        pass()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component!!.className == VideoActivity::class.java.name }
        video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        waitFor { player.state == PlayerState.PLAYING && this.rows.childCount == rows }
        pass()
    }

    /** Signed in as Ann (a guest when [email] is null): the song [name] tapped in the album Tokyo Nights. */
    private fun tapVideoSong(name: String, email: String? = "ann@example.com") {
        val main = startMain(email)
        val home = main.page(0)
        waitFor { home.list().childCount == 3 }
        home.list().row("Tokyo Nights").performClick()
        waitFor { (main.page(0) as? SongFragment)?.list()?.childCount == 3 }
        main.page(0).list().row(name).performClick()
        openVideo(main, 3)
    }

    /** Waits until the player plays the video [id]. */
    private fun plays(id: String) = waitFor { player.state == PlayerState.PLAYING && player.videoId == id }

    @Test
    fun tappedVideoSongPlaysInVideoScreenWithItsAlbum() {
        tapVideoSong("Last Train Home")
        assertEquals("Hw3ZrB7nYc0", player.videoId)
        assertEquals(listOf("Neon Crossing", "Last Train Home", "Rooftop Garden"), rows.names())
        assertEquals("Tokyo Night…", video.supportActionBar!!.title)
        waitFor { MusicServer.plays[5] == 13 } // song_view: one more play
    }

    @Test
    fun nextPreviousAndRowChangeTheSong() {
        tapVideoSong("Last Train Home")
        val controls = view.playerUiController
        controls.customAction2View.performClick()
        plays("pE4sJd8uFtQ")
        controls.customAction1View.performClick()
        plays("Hw3ZrB7nYc0")
        controls.customAction1View.performClick()
        plays("kT9vQm2LpXa")
        rows.row("Rooftop Garden").findViewById<View>(R.id.constraintLayout).performClick()
        plays("pE4sJd8uFtQ")
        assertEquals(6, SharePreference.play_song_id)
        waitFor { MusicServer.plays[6] == 5 }
    }

    @Test
    fun repeatButtonCyclesShuffleRepeatOneAndNextAppliedWhenVideoEnds() {
        tapVideoSong("Last Train Home")
        assertEquals(R.drawable.ic_repeat, icon(repeat))
        player.endVideo()
        plays("pE4sJd8uFtQ") // next
        repeat.performClick()
        assertEquals(R.drawable.ic_shuffle, icon(repeat))
        player.endVideo()
        waitFor { player.state == PlayerState.PLAYING }
        assertTrue(player.videoId in listOf("kT9vQm2LpXa", "Hw3ZrB7nYc0", "pE4sJd8uFtQ"))
        pass()
        repeat.performClick()
        assertEquals(R.drawable.ic_repeat_one, icon(repeat))
        val same = player.videoId
        player.endVideo()
        plays(same)
        pass()
        repeat.performClick()
        assertEquals(R.drawable.ic_repeat, icon(repeat))
        assertEquals(0, SharePreference.repeat_mode)
    }

    @Test
    fun likeAndUnlikeTurnTheHeartRedAndPlain() {
        tapVideoSong("Last Train Home")
        assertEquals(R.drawable.ic_like, icon(heart))
        heart.performClick()
        waitFor { icon(heart) == R.drawable.ic_like_red }
        assertEquals(setOf(user().id to 5), MusicServer.likes)
        pass()
        heart.performClick()
        waitFor { icon(heart) == R.drawable.ic_like }
        assertEquals(emptySet<Pair<Int, Int>>(), MusicServer.likes)
        assertEquals(0, database.songDao().load(5)!!.is_like)
    }

    @Test
    fun videoEndsAfterItsOnlyLikeWasTakenBack() {
        val main = startMain(likes = setOf(8))
        val likes = main.page(1) as LikeFragment
        waitFor { likes.list().childCount == 1 }
        likes.list().row("River Lanterns").performClick()
        openVideo(main, 1)
        heart.performClick()
        waitFor { database.songDao().loadListByLike(1).isEmpty() }
        player.endVideo() // next: no song left
        pass()
        player.play()
        pass()
        repeat.performClick() // shuffle
        player.endVideo()
        pass()
        assertEquals("Vn6cGx1oRkM", player.videoId)
        assertFalse(video.isFinishing)
    }

    @Test
    fun guestsHaveNoHeart() {
        tapVideoSong("Last Train Home", null)
        assertEquals(View.GONE, heart.visibility)
    }

    @Test
    fun fullScreenAndPictureInPicture() {
        tapVideoSong("Last Train Home")
        val bars = listOf(R.id.toolbar, R.id.imageViewRepeat, R.id.imageViewLike).map { video.findViewById<View>(it) }
        view.enterFullScreen() // the player's full-screen button
        assertTrue(bars.all { it.visibility == View.GONE })
        video.onBackPressed() // back leaves full screen first
        assertFalse(view.isFullScreen)
        assertTrue(bars.all { it.visibility == View.VISIBLE })
        assertFalse(video.isFinishing)
        shadowOf(video.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        view.playerUiController.controlsView.getChildAt(2).performClick() // the picture-in-picture button
        assertTrue(video.isInPictureInPictureMode)
        video.onPictureInPictureModeChanged(true, video.resources.configuration) // as the system tells it
        assertTrue(view.isFullScreen)
        assertFalse(view.playerUiController.isUiShown)
        assertEquals(View.GONE, heart.visibility)
    }

    @Test
    fun backReturnsToMainActivity() {
        tapVideoSong("Last Train Home")
        video.onBackPressed() // as its task's root (opened from a notification) it opens the main screen
        assertEquals(MainActivity::class.java.name, shadowOf(video).nextStartedActivity.component!!.className)
        shadowOf(video).setIsTaskRoot(false) // over the main screen it closes
        shadowOf(video).clickMenuItem(android.R.id.home)
        assertTrue(video.isFinishing)
    }

    @Test
    fun listsTheLikesOrPlaylistTheSongWasTappedIn() {
        val main = startMain(likes = setOf(4, 8))
        val likes = main.page(1) as LikeFragment
        waitFor { likes.list().childCount == 2 }
        likes.list().row("River Lanterns").performClick()
        openVideo(main, 2)
        assertEquals("Vn6cGx1oRkM", player.videoId)
        assertEquals(listOf("Neon Crossing", "River Lanterns"), rows.names())
        assertEquals(R.drawable.ic_like_red, icon(heart))
        serverPlaylist(101, "Road Trip", 5, 8)
        main.openPlaylist("Road Trip", 2).list().row("Last Train Home").performClick()
        openVideo(main, 2)
        assertEquals("Hw3ZrB7nYc0", player.videoId)
        assertEquals(listOf("Last Train Home", "River Lanterns"), rows.names())
        assertEquals("Road Trip", video.supportActionBar!!.title)
    }
}
