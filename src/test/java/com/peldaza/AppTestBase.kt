package com.peldaza

import android.os.Looper
import com.peldaza.music.api.SharePreference
import org.junit.After
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import server.MusicServer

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
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
