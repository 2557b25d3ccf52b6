package com.peldaza.music.setting

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldaza.AppTestBase
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.login.login.LoginActivity
import com.peldaza.music.main.MainActivity
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.MusicServer

class SettingFragmentTest : AppTestBase() {
    private lateinit var screen: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The main screen on its settings tab, for a signed-in user (or a guest who skipped login). */
    private fun settings(signedIn: Boolean = true): MainActivity {
        firstRun()
        if (signedIn) signIn() else SharePreference.skip_login = 1
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.setting
        waitFor { fragment(main)?.isResumed == true }
        return main
    }

    private fun fragment(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().firstOrNull()

    private fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        idle()
    }

    /** Toolbar item "setting", then the item of the settings sheet with this title. */
    private fun choose(main: MainActivity, title: String) {
        shadowOf(main).clickMenuItem(R.id.setting)
        idle()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, title)
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun requestASongSendsItAndToasts() {
        val main = settings()
        choose(main, "Request a song")
        assertEquals("Nhập bài hát bạn muốn nghe", dialog().findViewById<TextView>(R.id.tvHeader1).text)
        dialog().findViewById<EditText>(R.id.editTextName).setText("Moon river")
        dialog().findViewById<View>(R.id.textViewYes).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Song order success" }
        assertEquals("Moon river", MusicServer.requests.single().name)

        // the user leaves before the reply to a second request comes (an uncaught exception would end the app)
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        choose(main, "Request a song")
        dialog().findViewById<EditText>(R.id.editTextName).setText("Blue moon")
        dialog().findViewById<View>(R.id.textViewYes).performClick()
        screen.pause().stop().destroy()
        idle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun shareAndRateOpenTheAppLink() {
        val main = settings()
        val packages = shadowOf(main.packageManager)
        for ((name, filter) in listOf("Share" to IntentFilter(Intent.ACTION_SEND, "text/plain"),
                "Browser" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })) {
            val app = ComponentName("other.app", name)
            packages.addActivityIfNotPresent(app)
            packages.addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val link = main.getString(R.string.app_link)
        choose(main, "Share")
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))
        choose(main, "Rate")
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(link, rate.dataString)
    }

    @Test
    fun changeLanguageTellsTheServerAndRelocalisesTheMainScreen() {
        val main = settings()
        fragment(main)!!.requireView().findViewById<PowerSpinnerView>(R.id.spinnerView).selectItemByIndex(1)
        waitFor { main.language?.language_code == "ja" }
        assertEquals("ja", MusicServer.users.single().language)
        assertEquals("設定", main.supportActionBar!!.title)
        assertEquals("言語", fragment(main)!!.requireView().findViewById<TextView>(R.id.textViewLanguage).text)
        assertTrue(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(3).isChecked)
    }

    @Test
    fun guestChangesLanguageWithoutAnAccountUsingStoredTexts() {
        val main = settings(signedIn = false)
        val spinner = fragment(main)!!.requireView().findViewById<PowerSpinnerView>(R.id.spinnerView)
        spinner.selectItemByIndex(1)
        waitFor { main.supportActionBar!!.title == "設定" }
        spinner.selectItemByIndex(2)
        waitFor { main.supportActionBar!!.title == "Cài đặt" }
        assertEquals(View.GONE, fragment(main)!!.requireView().findViewById<View>(R.id.indeterminateBar).visibility)
        assertEquals("vi", SharePreference.language_code)
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val main = settings()
        val token = SharePreference.token
        choose(main, "Log out")
        assertEquals("Bạn có muốn đăng xuất không?", dialog().findViewById<TextView>(R.id.tvHeader1).text)
        dialog().findViewById<View>(R.id.textViewYes).performClick()
        waitFor { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(token !in MusicServer.tokens)
        assertEquals("", SharePreference.token)
        assertTrue(database.userDao().loadList().isEmpty())
    }

    @Test
    fun guestLogoutReturnsToLoginWithoutTheServer() {
        val main = settings(signedIn = false)
        choose(main, "Log out")
        dialog().findViewById<View>(R.id.textViewYes).performClick()
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, SharePreference.skip_login)
    }
}
