package com.peldaza.music.login.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.peldaza.AppTestBase
import com.peldaza.music.api.SharePreference
import com.peldaza.music.login.R
import com.peldaza.music.main.MainActivity
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MusicServer
import java.time.Duration

class LoginActivityTest : AppTestBase() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps a view as a user does, after the safe-click guard's first second has passed. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    /** Taps "sign in" and answers the sign-in screen with whatever account the stand-in has (none unless set). */
    private fun signInWithGoogle(activity: LoginActivity) {
        tap(activity.findViewById<ViewGroup>(R.id.sign_in_button).getChildAt(0)) // the button inside SignInButton
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.textViewDescription)?.text.toString()

    @Test
    fun firstRunFetchesTheTextsInTheChosenLanguage() {
        val activity = firstRun()
        val spinner = activity.findViewById<PowerSpinnerView>(R.id.spinnerView)
        assertEquals("Việt Nam", spinner.text.toString())
        assertEquals("vi", SharePreference.language_code)
        assertEquals("Đăng nhập", activity.text(R.id.textViewLogin))
        assertEquals("Bỏ qua", activity.text(R.id.textViewSkip))
        assertEquals("Ngôn ngữ", activity.text(R.id.textViewLanguage))
    }

    @Test
    fun changingLanguageFetchesNewTextsOnceThenUsesTheStoredOnes() {
        val activity = firstRun()
        val spinner = activity.findViewById<PowerSpinnerView>(R.id.spinnerView)
        spinner.selectItemByIndex(1)
        waitFor { activity.text(R.id.textViewLogin) == "ログイン" }
        assertEquals("ja", database.languageDao().load("ja")!!.language_code)

        MusicServer.stop() // the texts already fetched need no server
        try {
            spinner.selectItemByIndex(2)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Đăng nhập", activity.text(R.id.textViewLogin))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.indeterminateBar).visibility)
        } finally {
            MusicServer.start(MusicServer.baseUrl.substringAfterLast(':').substringBefore('/').toInt())
        }
    }

    @Test
    fun termsLinkOpensTheTerms() {
        val activity = firstRun()
        tap(activity.findViewById(R.id.textViewTerm))
        val terms = activity.supportFragmentManager.findFragmentById(R.id.fragmentLogin)!!
        assertEquals("Điều khoản sử dụng", terms.requireView().findViewById<TextView>(R.id.textViewDescription).text)
    }

    @Test
    fun googleSignInStoresTheSessionAndOpensTheMainScreen() {
        val activity = firstRun()
        GoogleSignIn.setNextSignInAccount("ann@example.com", "id-token")
        signInWithGoogle(activity)
        waitFor { started(activity) == MainActivity::class.java.name }
        val user = MusicServer.users.single()
        assertEquals(user.id, MusicServer.tokens[SharePreference.token])
        assertEquals("ann@example.com", SharePreference.email)
        assertEquals(0, SharePreference.is_pay)
        assertEquals("ann@example.com", database.userDao().load(user.id)!!.email)
    }

    @Test
    fun signInErrors() {
        // No Google account chosen: nothing is sent, the login screen stays
        val activity = firstRun()
        signInWithGoogle(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MusicServer.users.isEmpty())
        assertNull(ShadowDialog.getLatestDialog())

        // The server refuses the login: the login error dialog
        GoogleSignIn.setNextSignInAccount("not-an-email", "id-token")
        signInWithGoogle(activity)
        waitFor { dialogText() == "Đăng nhập không thành công" }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("", SharePreference.token)

        // The server can't be reached: the server error dialog
        MusicServer.stop()
        try {
            GoogleSignIn.setNextSignInAccount("ann@example.com", "id-token")
            signInWithGoogle(activity)
            waitFor { dialogText() == "Lỗi máy chủ. Vui lòng thử lại sau." }
        } finally {
            MusicServer.start(MusicServer.baseUrl.substringAfterLast(':').substringBefore('/').toInt())
        }
        assertNull(started(activity))
    }

    @Test
    fun skipLoginOpensTheMainScreenAndIsRemembered() {
        val activity = firstRun()
        tap(activity.findViewById(R.id.textViewSkip))
        assertEquals(MainActivity::class.java.name, started(activity))
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, started(again))
        assertTrue(again.isFinishing)
    }

    @Test
    fun restartWithAStoredSessionRefreshesTheUserAndPaidFlag() {
        firstRun()
        signIn()
        MusicServer.users.single().paid = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        waitFor { SharePreference.is_pay == 1 }
        assertEquals("ann@example.com", database.userDao().load(MusicServer.users.single().id)!!.email)
    }

    @Test
    fun mainScreenSessionRules() {
        firstRun()
        // A stale session token is dropped
        SharePreference.token = "0123456789abcdef0123456789abcdef"
        SharePreference.is_pay = 1
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { SharePreference.token == "" }
        // A guest is never a paid user
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(0, SharePreference.is_pay)
    }
}
