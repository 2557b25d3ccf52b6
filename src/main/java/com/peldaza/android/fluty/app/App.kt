/*
 * Sets up the application process. The base context is wrapped by the locale delegate so the
 * chosen language applies from the start. onCreate then initializes Kotpref, plants a Timber debug
 * tree and starts Koin with AppModules. Kotpref.init runs before startKoin, so preference objects
 * are ready for anything Koin creates.
 */
package com.peldaza.android.fluty.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.chibatching.kotpref.Kotpref
import com.peldaza.music.api.retrofit.AppModules
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {
    private val localeAppDelegate = LocaleHelperApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the locale delegate reapply its locale after a system configuration change.
        localeAppDelegate.onConfigurationChanged(this)
    }
    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(AppModules())
        }
    }
}
