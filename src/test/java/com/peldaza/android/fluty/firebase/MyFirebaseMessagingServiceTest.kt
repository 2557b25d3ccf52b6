package com.peldaza.android.fluty.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.firebase.messaging.RemoteMessage
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song
import com.peldaza.music.main.MainActivity
import com.peldaza.music.video.VideoActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class MyFirebaseMessagingServiceTest : MainScreenBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val pictures = CopyOnWriteArrayList<String>()
    private lateinit var http: HttpServer

    /** Test plumbing: every picture Glide fetches is a 1-pixel PNG served from loopback (same path, local host);
     * a video id "missing" has no picture. */
    @Before
    fun servePictures() {
        val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { ex ->
            pictures += ex.requestURI.path
            if ("missing" in ex.requestURI.path) ex.sendResponseHeaders(404, -1)
            else ex.sendResponseHeaders(200, png.size.toLong()).also { ex.responseBody.write(png) }
            ex.close()
        }
        http.start()
        val local = "http://${http.address.address.hostAddress}:${http.address.port}"
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java,
            object : ModelLoaderFactory<GlideUrl, InputStream> {
                override fun build(factories: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
                    override fun handles(model: GlideUrl) = true
                    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                        ModelLoader.LoadData(model, HttpUrlFetcher(
                            GlideUrl(model.toStringUrl().replace(Regex("^https?://[^/]+"), local)), 2500))
                }
                override fun teardown() {}
            })
    }

    @After
    fun stopPictures() {
        http.stop(0)
        Glide.tearDown()
    }

    /** The system hands the service a push message, on a worker thread as FCM does. */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
        thread { service.onMessageReceived(message) }.join()
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun Notification.opens() = shadowOf(contentIntent).savedIntent.component!!.className

    /** Signed in, with the album Tokyo Nights in use (opened from the home screen). */
    private fun albumInUse() {
        val main = startMain()
        val home = main.page(0)
        waitFor { home.list().childCount == 3 }
        home.list().row("Tokyo Nights").performClick()
        waitFor { SharePreference.album_id == 2 }
    }

    private fun video(id: String, albumId: String, link: String, body: String) =
        receive("type" to "video", "id" to id, "album_id" to albumId, "link" to link, "body" to body)

    @Test
    fun inforMessageRaisesNotificationOpeningMain() {
        receive("type" to "infor", "body" to "New songs this week", "link" to "Qx7bN3rTy0U")
        val notification = notifications().single()
        assertEquals("New songs this week", notification.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(notification.getLargeIcon())
        assertEquals(listOf("/vi/Qx7bN3rTy0U/default.jpg"), pictures)
        assertEquals(MainActivity::class.java.name, notification.opens())
    }

    @Test
    fun inforMessageWithoutItsPictureStillNotifies() {
        receive("type" to "infor", "body" to "No link")
        pass()
        receive("type" to "infor", "body" to "Bad link", "link" to "missing")
        assertEquals(setOf("No link", "Bad link"), notifications().map { it.extras.getString(Notification.EXTRA_TEXT) }.toSet())
        assertEquals(setOf("/vi/missing/default.jpg"), pictures.toSet())
    }

    @Test
    fun videoMessageStoresSongAndItsNotificationOpensVideo() {
        albumInUse()
        video("9", "2", "Zq4mT8wLs2E", "Midnight Run")
        assertEquals(Song(9, 2, "Zq4mT8wLs2E", "Midnight Run"), database.songDao().load(9))
        val notification = notifications().single()
        assertEquals("Midnight Run", notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue("/vi/Zq4mT8wLs2E/default.jpg" in pictures)
        assertEquals(VideoActivity::class.java.name, notification.opens())
        val screen = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val player = screen.findViewById<YouTubePlayerView>(R.id.youTubePlayerView).youTubePlayer
        waitFor { player.videoId == "Zq4mT8wLs2E" }
        pass()
        video("10", "2", "Rt5pW2kLx9A", "Dawn Ride")
        assertEquals(mapOf("Midnight Run" to 9, "Dawn Ride" to 10), notifications().associate {
            it.extras.getString(Notification.EXTRA_TEXT) to shadowOf(it.contentIntent).savedIntent.getIntExtra("song_id", 0) })
    }

    @Test
    fun videoMessageOnlyWhileAnAlbumIsInUseAndKnownSongsKept() {
        video("9", "2", "Zq4mT8wLs2E", "Midnight Run")
        assertEquals(null, database.songDao().load(9))
        assertEquals(emptyList<Notification>(), notifications())
        albumInUse()
        video("5", "2", "Hw3ZrB7nYc0", "Another name")
        assertEquals("Last Train Home", database.songDao().load(5)!!.name)
        assertEquals(1, notifications().size)
    }

    @Test
    fun newTokenIsStoredAndSentToServer() {
        signIn()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", SharePreference.firebase_token)
        waitFor { user().firebaseToken == "fcm-token-1" }
    }
}
