/*
 * Hosts the main screen: a four-page ViewPager2 kept in step with a bottom navigation bar and
 * toolbar, plus a player fragment in R.id.player that is attached or removed according to whether
 * MusicService runs. onCreate registers with EventBus, attaches the user view-model observers,
 * builds the navigation, applies the stored locale and then loads data. Song, screen-change and
 * service-state events arrive on the main thread and drive the player fragment, the video screen
 * and the locale. onDestroy unregisters from EventBus.
 */
package com.peldaza.music.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.view_model.UserViewModel
import com.peldaza.music.base.BaseActivity
import com.peldaza.music.like.LikeFragment
import com.peldaza.music.music.Events
import com.peldaza.music.music.MusicFragment
import com.peldaza.music.music.MusicService
import com.peldaza.music.music.sendIntent
import com.peldaza.music.setting.SettingFragment
import com.peldaza.music.video.VideoActivity
import com.peldaza.music.video.VideoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Explicit intent for this activity; the login skip handler uses it to open the main
         * screen.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    val userViewModel: UserViewModel by viewModel()

    val videoFragment = VideoFragment.newInstance()
    /**
     * Lazy, so the lookup runs on first use after onCreate: a MusicFragment the fragment manager
     * restored into R.id.player is reused, and a new one is built otherwise.
     */
    val musicFragment by lazy { supportFragmentManager.findFragmentById(R.id.player) as? MusicFragment ?: MusicFragment.newInstance() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Clearing the fullscreen flag and setting SYSTEM_UI_FLAG_VISIBLE together keep the status
        // bar shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        val decorView: View = getWindow().getDecorView();
// Show Status Bar.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_VISIBLE
        decorView.setSystemUiVisibility(uiOptions);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Registration here is paired with the unregister in onDestroy; the @Subscribe handlers
        // below receive nothing before this call.
        EventBus.getDefault().register(this)
        // listenToErrorCode runs userViewModel.init() and attaches observers before loadData
        // issues its request.
        listenToErrorCode()
        listenToErrors()
        setupBottomNavigationBar()
        loadData()
    }

    private fun setupBottomNavigationBar() {
        viewPagerContainer.adapter = object : FragmentStateAdapter(
            this) {
            // Positions 0 to 2 map to album, like and playlist tabs; every other position, which
            // in practice is 3, gives the settings page.
            override fun createFragment(position: Int) = when (position) {
                0 -> AlbumTabFragment.newInstance()
                1 -> LikeFragment.newInstance()
                2 -> PlayListTabFragment.newInstance()
                else -> {
                    SettingFragment.newInstance()
                }
            }

            // Must equal the number of bottom navigation items, because onPageSelected calls
            // menu.getItem(position) for every page.
            override fun getItemCount() = 4
        }
        viewPagerContainer!!.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the bottom bar in step when the user swipes. The title is changed only for the
            // settings page (position 3), and language!! throws if no language has been loaded.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val item = bottomNavigationView.menu.getItem(position);
                item.isChecked = true

                if (position!=0&&position!=1&&position!=2) {
                    toolbar.title = language!!.your_setting
                }
            }
        })

        // Maps each menu id to its page index. Returning true lets the tapped item show as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                if (item.itemId == R.id.album) {
                    viewPagerContainer.setCurrentItem(0, true)
                } else if (item.itemId == R.id.like) {
                    viewPagerContainer.setCurrentItem(1, true)
                } else if (item.itemId == R.id.myalbum) {
                    viewPagerContainer.setCurrentItem(2, true)
                } else if (item.itemId == R.id.setting) {
                    viewPagerContainer.setCurrentItem(3, true)
                    toolbar.title = language!!.your_setting
                }
                return true
            }
        })
        // Runs after the listeners are set; re-inflating replaces the menu items but not the
        // listener held by the view.
        initLocale(SharePreference.language_code)
        setSupportActionBar(toolbar)

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * An empty token means no logged-in user, so is_pay is reset to 0; otherwise the user data is
     * requested with a TokenRequest.
     */
    private fun loadData() {
        Timber.v("check_data tokenx set %s", SharePreference.token != "")
        if (SharePreference.token!="") {
            userViewModel.getData(TokenRequest())
        } else {
            SharePreference.is_pay = 0
        }
        // When MusicService is already running, the player fragment is added 100 ms later if
        // missing, and the service is sent the DATA action. Otherwise the player fragment is
        // removed 100 ms later. commitAllowingStateLoss lets the commit go through even after
        // state was saved, at the cost of it being lost on restore.
        if (isMyServiceRunning(MusicService::class.java)) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (!musicFragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.player,
                        musicFragment).commitAllowingStateLoss()
                }
            }, 100)
            sendIntent("com.peldaza.fluty.action.DATA")
        } else {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    supportFragmentManager.beginTransaction().remove(musicFragment)
                        .commitAllowingStateLoss()
                }
            }, 100)
        }
    }


    private fun listenToErrorCode() {
        userViewModel.init()
        userViewModel.error_code.nonNull().observe(this, Observer { item ->
            Timber.v("register token isCodeFail %s", item)
            // A failing code clears the token, so the next loadData takes the logged-out branch
            // and sets is_pay to 0.
            if (item.isCodeFail()) {
                SharePreference.token = ""
            }
        })
    }


    /**
     * Errors are only logged and do not change state.
     */
    private fun listenToErrors() {
        userViewModel.error.nonNull().observe(this, Observer { error ->
            Timber.v("get user error %s", error)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.SongPlayed) {
        if (event.song.url.contains("mp3")) {
            val intent = Intent(applicationContext, MusicService::class.java)
            intent.putExtra("song_id", event.song.id)
            intent.action = "com.peldaza.fluty.action.INIT_PATH"
            startService(intent)
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (!musicFragment.isAdded) {
                        Timber.v("ServiceChanged xx ");
                        supportFragmentManager.beginTransaction().add(R.id.player, musicFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }, 100)
        } else {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    startActivity(VideoActivity.getIntent(this@MainActivity))
                    Timber.v("check_playx event.song.id %s", event.song.id)
                }
            }, 100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ChangeScreen) {
        if (SharePreference.language_code!="") {
            language = appDatabase.languageDao().load(SharePreference.language_code)
        }
        setLocale(SharePreference.language_code)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ServiceChanged) {
        val isRunning = event.isRunning
        Timber.v("ServiceChanged %s", isRunning)
        if (isRunning) {
            sendIntent("com.peldaza.fluty.action.DATA")
        } else {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (musicFragment.isAdded) {
                        supportFragmentManager.beginTransaction().remove(musicFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }, 100)
        }
    }


    /**
     * Re-inflating the menu drops the checked state, so after the locale change the settings item
     * at index 3 is checked again.
     */
    private fun setLocale(
        lang: String
    ) {
        Timber.v("setLocale lang %s", lang)
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.navigation)
        val item = bottomNavigationView.menu.getItem(3)
        item.isChecked = true
    }

    /**
     * Same locale update as setLocale, but no item is rechecked; it is used once during setup.
     */
    private fun initLocale(
        lang: String
    ) {
        Timber.v("setLocale lang %s", lang)
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res: Resources = resources
        val dm: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.navigation)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
