/*
 * Base screen that loads the saved language record, watches connectivity broadcasts and shows a
 * lost-network dialog when the network drops. The receiver stays registered from onCreate to
 * onDestroy, but this activity is set as the shared static listener only from onResume to onPause,
 * so only the most recently resumed screen reacts. A broadcast goes to onNetworkConnectionChanged,
 * then showMessage, which opens LostNetDialog with the loaded language. Subclasses may override
 * showMessage and updateLocale.
 */
package com.peldaza.music.base

import android.app.ActivityManager
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.dialog.LostNetDialog
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import timber.log.Timber

open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Koin resolves this lazily on first access, which is the language lookup in onCreate.
     */
    val appDatabase: AppDatabase by inject()


    var mBus: EventBus? = null


    /**
     * Stays null when no language code is saved, and LostNetDialog then receives null.
     */
    var language: Language? = null

    var connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver()


    override fun onPause() {
        super.onPause()
        // Broadcasts that arrive while the screen is paused are dropped, not queued.
        ConnectivityReceiver.connectivityReceiverListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBus = EventBus.getDefault()
        if (SharePreference.language_code != "")
            language = appDatabase.languageDao().load(SharePreference.language_code)
        // A new registration on each create; the matching unregisterReceiver in onDestroy keeps
        // the receiver from outliving the activity.
        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

    }

    override fun onDestroy() {
        super.onDestroy()
        mBus = null
        unregisterReceiver(connectivityReceiver)
        // the lost-connection dialog goes with the screen that shows it
        if ((LostNetDialog.dialog?.context as? ContextWrapper)?.baseContext == this) LostNetDialog.dialog = null
    }

    /**
     * Returns true at the first running service whose class name equals the given class's fully
     * qualified name, and false if none matches.
     */
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    open fun showMessage(isConnected: Boolean) {
        // Only a lost connection acts here; a restored connection does nothing in this base
        // version.
        if (!isConnected) {
            LostNetDialog.show(this@BaseActivity, language)
        }
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {

        Timber.v("onNetworkConnectionChanged isConnected %s", isConnected)
        showMessage(isConnected)
    }

    /**
     * Adds on top of whatever the container already holds rather than replacing it. Returns the
     * back stack entry id when addToBackStack is true, otherwise a negative number.
     */
    protected fun addFragment(
        id: Int,
        fragment: Fragment,
        addToBackStack: Boolean
    ): Int {
        val transaction =
            supportFragmentManager.beginTransaction().add(id, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        return transaction.commit()
    }

    /**
     * Empty hook; subclasses decide what a locale change does.
     */
    open fun updateLocale(locale: Locale){
    }

}
