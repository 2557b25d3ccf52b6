package com.peldaza.music.album

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.peldaza.music.MainScreenBase
import com.peldaza.music.R
import com.peldaza.music.main.MainActivity
import com.peldaza.music.song.SongFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AlbumFragmentTest : MainScreenBase() {
    private fun home(main: MainActivity): AlbumFragment {
        val home = main.page(0) as AlbumFragment
        waitFor { home.list().childCount == 3 }
        return home
    }

    /** Taps the album [name] (and then the interstitial when [tapAd], as the ads SDK tells it); tells whether
     * the interstitial was shown on the way to the album's songs. */
    private fun openAlbum(main: MainActivity, name: String, tapAd: Boolean = false): Pair<SongFragment, Boolean> {
        val home = home(main)
        val ad = AlbumFragment::class.java.getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(home) as InterstitialAd
        waitFor { ad.isLoaded }
        home.list().row(name).performClick()
        val shown = !ad.isLoaded
        if (tapAd) (InterstitialAd::class.java.getDeclaredField("adListener")
            .apply { isAccessible = true }.get(ad) as AdListener).onAdLeftApplication()
        waitFor { main.page(0) is SongFragment }
        return main.page(0) as SongFragment to shown
    }

    @Test
    fun homeShowsAlbumsRecentAndTopSongs() {
        val home = home(startMain())
        assertEquals(listOf("Saigon Rain", "Tokyo Nights", "Morning Acoustic"), home.list().names())
        waitFor { home.list(R.id.recyclerViewTop).childCount == 7 }
        assertEquals(listOf("Neon Crossing", "First Light", "River Lanterns", "Coffee Steam", "Monsoon"),
            home.list(R.id.recyclerViewTop).names().take(5))
        assertEquals(listOf("River Lanterns", "Monsoon", "Rooftop Garden", "Last Train Home", "Neon Crossing",
            "Coffee Steam", "First Light"), home.list(R.id.recyclerViewNew).names())
        assertEquals(3, database.albumDao().loadList().size)
        // a recent song that left the top list has its monthly plays reset
        assertEquals(0, database.songDao().load(6)!!.song_play_month)
    }

    @Test
    fun openAlbumListsItsSongsAfterTheAd() {
        val main = startMain()
        val (songs, adShown) = openAlbum(main, "Morning Acoustic")
        waitFor { songs.list().childCount == 3 }
        assertEquals(true, adShown)
        assertEquals(listOf("First Light", "Coffee Steam", "Open Window"), songs.list().names())
        assertEquals("Morning Acoustic", main.supportActionBar!!.title)
        assertEquals(listOf(1, 2, 3), database.songDao().loadListByAlbum(1).map { it.id })
    }

    @Test
    fun tappingTheAdOpensTheAlbumOnce() {
        val main = startMain()
        val (songs, _) = openAlbum(main, "Morning Acoustic", tapAd = true)
        pass()
        assertEquals(songs, main.page(0))
        waitFor { songs.list().childCount == 3 }
    }

    @Test
    fun interstitialForGuestsAndUnpaidUsersOnly() {
        assertEquals(true, openAlbum(startMain(null), "Tokyo Nights").second)
        signIn()
        user().paid = 1
        val paid = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(false, openAlbum(paid, "Tokyo Nights").second)
    }
}
