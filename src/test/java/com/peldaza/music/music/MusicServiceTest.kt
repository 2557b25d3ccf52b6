package com.peldaza.music.music

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.media.session.MediaSession
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.peldaza.AppTestBase
import com.peldaza.music.R
import com.peldaza.music.album.AlbumAdapter
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.main.MainActivity
import com.peldaza.music.song.SongAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class MusicServiceTest : AppTestBase() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private var service: ServiceController<MusicService>? = null
    private var startId = 0
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    @After
    fun endService() {
        service?.destroy()
        EventBus.getDefault().unregister(this)
    }

    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Hands an intent to the service as Android does with startService (creating it first if needed). */
    private fun deliver(intent: Intent) {
        service = (service ?: Robolectric.buildService(MusicService::class.java).create()).withIntent(intent)
            .startCommand(0, ++startId)
        idle()
    }

    private fun send(action: String, vararg extras: Pair<String, Int>) = deliver(
        Intent(app, MusicService::class.java).setAction("com.peldaza.fluty.action.$action")
            .apply { extras.forEach { putExtra(it.first, it.second) } })

    /** The intents the app started the service with since the last call (receivers and the notification send them). */
    private fun deliverStarted() {
        while (true) deliver(shadowOf(app).nextStartedService ?: return)
    }

    private val player get() = MusicService.mPlayer!!
    private val queue get() = MusicService.songList.map { it.id }
    private val windows: List<String>
        get() = (player.mediaSource as ConcatenatingMediaSource).let { list ->
            (0 until list.size).map { (list.getMediaSource(it) as ProgressiveMediaSource).uri.lastPathSegment!! }
        }
    private val notification get() = shadowOf(service!!.get()).lastForegroundNotification

    /** Album 1 stored as the app stores it when the album is opened. */
    private fun openAlbum() {
        SharePreference.album_id = 1
        GlobalContext.get().koin.get<SongListViewModel>().loadData(AlbumDetailRequest())
        waitFor { database.songDao().loadListByAlbum(1).size == 3 }
    }

    /** Song [songId] of album 1 tapped: the play context the song row writes, then MainActivity's INIT_PATH. */
    private fun playAlbum(songId: Int) {
        openAlbum()
        SharePreference.play_album_id = 1
        SharePreference.play_from = 0
        play(songId)
    }

    private fun play(songId: Int) {
        SharePreference.play_song_id = songId
        EventBus.getDefault().register(this)
        send("INIT_PATH", "song_id" to songId)
    }

    private fun like(songId: Int, isLike: Int = 1) {
        GlobalContext.get().koin.get<LikeViewModel>().getData(SongLikeRequest(songId, isLike))
        waitFor { database.songDao().load(songId)!!.is_like == isLike }
    }

    private fun <T : View> find(root: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(root)) return root as T
        if (root is ViewGroup) for (i in 0 until root.childCount) find<T>(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun list(activity: MainActivity, adapter: Class<*>): RecyclerView? =
        find(activity.window.decorView) { it is RecyclerView && adapter.isInstance(it.adapter) && it.adapter!!.itemCount > 0 }

    /** Taps row [position] of a list as its adapter shows it. */
    private fun tap(list: RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun tappedMp3SongPlaysWithNotificationAndMiniPlayerUntilFinished() {
        firstRun()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        idle(Duration.ofSeconds(2))
        waitFor { list(activity, AlbumAdapter::class.java) != null }
        val albums = list(activity, AlbumAdapter::class.java)!!
        tap(albums, (albums.adapter as AlbumAdapter).currentList.indexOfFirst { it.id == 1 })
        waitFor { list(activity, SongAdapter::class.java)?.adapter?.itemCount == 3 }
        tap(list(activity, SongAdapter::class.java)!!, 1)

        deliverStarted()
        idle(Duration.ofSeconds(1))
        assertEquals(listOf(1, 2, 3), queue)
        assertEquals(1, player.currentWindowIndex)
        assertTrue(MusicService.isPlaying)
        assertEquals("Morning Acoustic", notification.extras.getString("android.title"))
        assertEquals("Coffee Steam", notification.extras.getString("android.text"))
        val mini = activity.findViewById<ViewGroup>(R.id.player)
        assertEquals("Coffee Steam", find<TextView>(mini) { it.id == R.id.textViewName }!!.text)
        assertEquals("Morning Acoustic", find<TextView>(mini) { it.id == R.id.textViewAlbum }!!.text)
        find<View>(mini) { it.id == R.id.playBtn }!!.performClick()
        deliverStarted()
        assertFalse(MusicService.isPlaying)

        assertEquals(2, notification.actions.size)
        notification.actions[1].actionIntent.send()
        idle()
        deliverStarted()
        idle(Duration.ofSeconds(1))
        assertNull(MusicService.mPlayer)
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        assertNull(find<View>(activity.findViewById(R.id.player)) { it.id == R.id.playBtn })
        main.destroy()
    }

    @Test
    fun transportControlsMoveThePlayerAndPostEvents() {
        playAlbum(2)
        assertEquals(listOf(1, 2, 3), queue)
        assertEquals(1, player.currentWindowIndex)
        assertTrue(MusicService.isPlaying)

        send("PLAYPAUSE")
        assertFalse(MusicService.isPlaying)
        assertTrue(events.last() is Events.SongStateChanged)
        send("DATA")
        idle(Duration.ofSeconds(1))
        assertEquals(R.drawable.exo_icon_play, notification.actions[0].icon)
        assertTrue(shadowOf(service!!.get()).isForegroundStopped)
        send("PLAYPAUSE")
        assertTrue(MusicService.isPlaying)
        send("PAUSE")
        assertFalse(MusicService.isPlaying)
        send("PLAY")
        assertTrue(MusicService.isPlaying)

        send("NEXT")
        assertEquals(2, player.currentWindowIndex)
        assertEquals(3, (events.last { it is Events.SongChanged } as Events.SongChanged).song.id)
        assertEquals("Open Window", notification.extras.getString("android.text"))
        send("NEXT")
        assertEquals(0, player.currentWindowIndex)
        send("PREVIOUS")
        assertEquals(2, player.currentWindowIndex)
        send("SEEK_SONG", "song_id" to 2)
        assertEquals(1, player.currentWindowIndex)
        assertEquals(2, SharePreference.play_song_id)

        send("SET_PROGRESS", "progress" to 42)
        assertEquals(42_000L, player.currentPosition)
        assertEquals(42, (events.last { it is Events.ProgressUpdated } as Events.ProgressUpdated).progress)
        send("MUTE")
        assertEquals(0f, player.volume)
        send("UNMUTE")
        assertEquals(1f, player.volume)
    }

    @Test
    fun queueEditsFollowTheLikedSongs() {
        signIn()
        openAlbum()
        like(1)
        like(2)
        SharePreference.play_album_id = 0
        SharePreference.play_from = 2
        play(1)
        assertEquals(listOf(1, 2), queue)

        like(3)
        send("ADD_SONG", "song_id" to 3)
        assertEquals(listOf(1, 2, 3), queue)
        assertEquals(listOf("first-light.mp3", "coffee-steam.mp3", "open-window.mp3"), windows)

        like(1, 0)
        send("DELETE_SONG", "position" to 0)
        assertEquals(listOf(2, 3), queue)
        assertEquals(listOf("coffee-steam.mp3", "open-window.mp3"), windows)
        assertEquals(2, (events.last { it is Events.SongChanged } as Events.SongChanged).song.id)

        send("MOVE_SONG", "fromPos" to 1, "toPos" to 0)
        assertEquals(listOf("open-window.mp3", "coffee-steam.mp3"), windows)

        like(3, 0)
        send("DELETE_SONG", "position" to 0)
        like(2, 0)
        send("DELETE_SONG", "position" to 0)
        assertNull(MusicService.mPlayer)
        assertFalse((events.last { it is Events.ServiceChanged } as Events.ServiceChanged).isRunning)
    }

    @Test
    fun sleepTimerPausesPlaybackWhenItRunsOut() {
        playAlbum(1)
        send("TIMER", "start_timer" to 10)
        idle(Duration.ofMinutes(9))
        assertTrue(MusicService.isPlaying)
        idle(Duration.ofMinutes(1))
        assertFalse(MusicService.isPlaying)

        send("PLAY")
        send("TIMER", "start_timer" to 20)
        send("TIMER", "start_timer" to 0)
        idle(Duration.ofMinutes(25))
        assertTrue(MusicService.isPlaying)

        // finishing the player stops a running timer
        send("TIMER", "start_timer" to 10)
        send("FINISH")
        idle(Duration.ofMinutes(11))
        assertNull(MusicService.mPlayer)
    }

    @Test
    fun recreatedMainScreenKeepsOneMiniPlayer() {
        firstRun()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MusicService::class.java) }))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(1))
        main.recreate()
        idle(Duration.ofSeconds(1))
        assertEquals(1, main.get().supportFragmentManager.fragments.count { it is MusicFragment })
        main.destroy()
    }

    /** Headset clicks as Android hands them to the app: to the active media session, through its callback stub. */
    private fun click(times: Int) {
        val session = MusicService.mMediaSession!!.mediaSession as MediaSession
        val stub = ReflectionHelpers.getField<Any>(session, "mCbStub")
        val key = Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
        repeat(times) {
            if (session.isActive) stub.javaClass.methods.first { it.name == "onMediaButton" }
                .invoke(stub, app.packageName, 0, 0, key, 0, null)
        }
        idle(Duration.ofSeconds(1))
    }

    @Test
    fun headsetButtonAndUnplugControlPlayback() {
        playAlbum(2)
        click(1)
        assertFalse(MusicService.isPlaying)
        click(1)
        assertTrue(MusicService.isPlaying)
        click(2)
        assertEquals(0, player.currentWindowIndex)
        click(3)
        assertEquals(1, player.currentWindowIndex)

        app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1))
        idle()
        deliverStarted()
        assertTrue(MusicService.isPlaying)
        app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 0))
        idle()
        deliverStarted()
        assertFalse(MusicService.isPlaying)
        send("PLAY")
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        idle()
        deliverStarted()
        assertFalse(MusicService.isPlaying)
    }
}
