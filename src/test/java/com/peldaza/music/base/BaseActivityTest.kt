package com.peldaza.music.base

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldaza.AppTestBase
import com.peldaza.music.R
import com.peldaza.music.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MusicServer
import java.time.Duration

class BaseActivityTest : AppTestBase() {

    private fun BaseActivity.networkDown() =
        shadowOf(getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

    /** The text of the dialog on screen; its close button is then tapped (the lost-network dialog is shown once at a time). */
    private fun dialogTextThenClose(): String {
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val text = dialog.findViewById<TextView>(R.id.textViewDescription).text.toString()
        dialog.findViewById<TextView>(R.id.textViewYes).performClick()
        return text
    }

    @Test
    fun losingTheConnectionShowsTheLostNetworkDialog() {
        firstRun()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        activity.networkDown()
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mất kết nối", dialogTextThenClose())

        // the screen is recreated while the dialog shows: the new screen shows it again
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getLatestDialog()
        main.recreate()
        main.get().sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(shown, ShadowDialog.getLatestDialog())
        assertEquals("Mất kết nối", dialogTextThenClose())
    }

    @Test
    fun tappingASongWhileOfflineShowsTheNoNetworkDialog() {
        firstRun()
        signIn()
        MusicServer.likes += MusicServer.users.single().id to 1
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.like
        val looper = shadowOf(Looper.getMainLooper())
        var row: RecyclerView.ViewHolder? = null
        waitFor {
            looper.idleFor(Duration.ofMillis(50))
            row = main.findViewById<RecyclerView>(R.id.recyclerViewCard)?.findViewHolderForAdapterPosition(0)
            row != null
        }
        main.networkDown()
        row!!.itemView.findViewById<android.view.View>(R.id.constraintLayout).performClick()
        looper.idle()
        assertEquals("Không có kết nối Internet.${System.lineSeparator()}Vui lòng kiểm tra mạng.", dialogTextThenClose())
    }
}
