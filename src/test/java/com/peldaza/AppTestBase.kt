package com.peldaza

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.login.login.LoginActivity
import org.junit.After
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import server.MusicServer
import java.net.HttpURLConnection
import java.net.URL

/** Runs the app's tests under Robolectric with the music server stand-in started once, outside the sandbox,
 * before any App starts (the app reads the server's address when its Koin module is built). */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        MusicServer.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("server").build()
}

@RunWith(AppRunner::class)
abstract class AppTestBase {
    @After
    fun endApp() {
        stopKoin()
        SharePreference.clear()
        MusicServer.reset()
    }

    /** Runs the main looper until [done] holds; server replies and Room queries arrive from other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    val database: AppDatabase get() = GlobalContext.get().koin.get()

    /** The first run as a user starts it: the launcher's login screen fetches the UI strings of the current language. */
    fun firstRun(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { database.languageDao().load(SharePreference.language_code) != null }
        return activity
    }

    /** A signed-in user: the server's login as the app sends it, and the session token stored where the app keeps it. */
    fun signIn(email: String = "ann@example.com"): String {
        val body = JsonObject().apply { addProperty("email", email); addProperty("google_token", "id-token") }
        val http = URL(MusicServer.baseUrl + "login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toString().toByteArray()) }
        val token = Gson().fromJson(http.inputStream.reader().readText(), JsonObject::class.java)["token"].asString
        SharePreference.token = token
        return token
    }
}
