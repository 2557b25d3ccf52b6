package com.peldaza.music

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.peldaza.AppTestBase
import com.peldaza.music.main.MainActivity
import com.peldaza.music.play_list.PlayListFragment
import com.peldaza.music.play_song.PlaySongFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.MusicServer
import java.time.Duration

/** The main screen's tabs as a user reaches them; a screen tall and wide enough to show every row. */
@Config(qualifiers = "w900dp-h1600dp")
abstract class MainScreenBase : AppTestBase() {
    /** First run, then signed in as [email] (a guest when null) who likes [likes] on the server, then the main screen. */
    fun startMain(email: String? = "ann@example.com", likes: Set<Int> = emptySet()): MainActivity {
        firstRun()
        if (email != null) signIn(email)
        MusicServer.likes += likes.map { user(email!!).id to it }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass(2)
        return main
    }

    fun user(email: String = "ann@example.com") = MusicServer.users.first { it.email == email }

    /** A playlist of Ann's on the server holding [songs] in that order. */
    fun serverPlaylist(id: Int, name: String, vararg songs: Int) =
        MusicServer.Playlist(id, user().id, name).also { it.songIds += songs.toList(); MusicServer.playlists += it }

    /** Ann's playlists tab, once it lists [rows] playlists. */
    fun MainActivity.playlists(rows: Int): PlayListFragment {
        val playlists = page(2) as PlayListFragment
        waitFor { playlists.list().childCount == rows }
        return playlists
    }

    /** Opens Ann's playlist [name] from her playlists tab, once it lists [rows] songs. */
    fun MainActivity.openPlaylist(name: String, rows: Int): PlaySongFragment {
        playlists(MusicServer.playlists.size).list().row(name).performClick()
        waitFor { page(2) is PlaySongFragment }
        val songs = page(2) as PlaySongFragment
        waitFor { songs.list().childCount == rows }
        return songs
    }

    /** Lets [seconds] of clock pass (the app ignores taps closer than a second apart). */
    fun pass(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The screen shown in bottom tab [tab]: for a tab with its own navigation, its current destination. */
    fun MainActivity.page(tab: Int): Fragment {
        findViewById<ViewPager2>(R.id.viewPagerContainer).setCurrentItem(tab, false)
        waitFor { supportFragmentManager.findFragmentByTag("f$tab")?.isResumed == true }
        val fragment = supportFragmentManager.findFragmentByTag("f$tab")!!
        val host = fragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment) ?: return fragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun View.list(id: Int = R.id.recyclerViewCard): RecyclerView = findViewById(id)
    fun Fragment.list(id: Int = R.id.recyclerViewCard) = requireView().list(id)

    /** The names on a list's rows, top to bottom. */
    fun RecyclerView.names() = (0 until childCount).map { getChildAt(it) }.sortedBy { it.top + it.left }
        .map { it.findViewById<TextView>(R.id.textViewName).text.toString() }

    fun RecyclerView.row(name: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.textViewName).text == name }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Answers the latest dialog "yes", after typing [text] into it when given. */
    fun answerYes(text: String? = null) {
        val dialog = latestDialog()
        if (text != null) dialog.findViewById<EditText>(R.id.editTextName).setText(text)
        dialog.findViewById<View>(R.id.textViewYes).performClick()
    }

    /** Chooses the item titled [title] on the bottom sheet that is showing. */
    fun chooseOnSheet(title: String) {
        waitFor { latestDialog().isShowing }
        fun find(v: View): View? = if (v is TextView && v.text == title) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(latestDialog().window!!.decorView)!!.performClick()
    }
}
