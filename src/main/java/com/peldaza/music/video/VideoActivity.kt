/*
 * Plays the song whose id is stored in SharePreference.play_song_id as a YouTube video, with a
 * list below of the songs from the same source: an album, a user playlist or the liked songs,
 * chosen by SharePreference.play_from. The shared preferences are the state that everything reads
 * and writes: the screen takes no intent extras, and every song switch writes the new id back to
 * play_song_id. Playback starts only once the player reports onReady, which stores the player in
 * youTube. Next, previous, random and repeat then work on song lists loaded from the DAO. Like
 * state comes from LikeViewModel, and picture-in-picture and full screen hide the overlay icons.
 */
package com.peldaza.music.video

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.album.OnSwipeTouchListener
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.QueryLiveSong
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.request.AlbumDetailRequest
import com.peldaza.music.api.request.PlayListDetailRequest
import com.peldaza.music.api.request.SongHistoryRequest
import com.peldaza.music.api.request.TokenRequest
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.api.toShortString
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.api.view_model.SongViewViewModel
import com.peldaza.music.base.BaseActivity
import com.peldaza.music.main.MainActivity
import com.peldaza.music.music.Events
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The screen registers on EventBus in onCreate and unregisters in onDestroy, and the two calls
 * must stay paired.
 */
class VideoActivity : BaseActivity() {

    val likeViewModel : LikeViewModel by viewModel()
    private val songListViewModel: SongListViewModel by viewModel()
    lateinit var adapter: VideoAdapter
    val songHistoryViewModel: SongViewViewModel by viewModel()
    private val dao: SongDao by inject()
    private val albumDao: AlbumDao by inject()
    private val myAlbumDao: PlayListDao by inject()
    /**
     * The song now shown or loading. It may be null when no stored row matches play_song_id, or
     * after next or previous runs on an empty list.
     */
    var song: Song? = null
    /**
     * Set only by the player callbacks and cleared in onDestroy, so it is null until the player is
     * ready and after the screen is destroyed.
     */
    var youTube: YouTubePlayer? = null

    lateinit var fullScreenHelper: FullScreenHelper


    /**
     * Order matters here. fullScreenHelper must exist before the player's full-screen listener can
     * fire. setupSong must fill song before onReady reads it. setupRecycleview must create adapter
     * before startSongListening and the play methods use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video)

        EventBus.getDefault().register(this)

            fullScreenHelper = FullScreenHelper(this, arrayOf(findViewById(R.id.toolbar), findViewById(R.id.imageViewRepeat), findViewById(R.id.imageViewLike)))

            setupSong()

        initYouTubePlayerView()

        setupRecycleview()

        startListeningLike()

        listenToErrorCodeLike()
        listenToErrorsLike()

        startSongListening()

        loadData()

        setupClick()

        loadAd()

    }


    /**
     * Entering picture-in-picture here means that leaving the app with Home keeps the video
     * playing in a small window. It needs API 24 and device support, and otherwise nothing
     * happens.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)
        ) {
            enterPictureInPictureMode()
        }
    }

    /**
     * Picks the list request from play_from: 0 requests the album's detail, 1 requests the user
     * playlist stored in my_album_id, and any other value requests the liked songs with a token
     * request. Results arrive through the observer set in startSongListening.
     */
    fun loadData() {
        Timber.v("checkxalbum play_album_id %s", SharePreference.play_album_id)
        Timber.v("checkxalbum play_from %s", SharePreference.play_from)
        songListViewModel.getPlayData(QueryLiveSong())
        when(SharePreference.play_from) {
            0-> {
                songListViewModel.loadData(AlbumDetailRequest(album_id = SharePreference.play_album_id))
            }
            1-> {
                songListViewModel.loadData(PlayListDetailRequest(album_id = SharePreference.my_album_id))
            }
            else-> {
                songListViewModel.loadDataLike(TokenRequest())
            }
        }

        // Starts with the like icon hidden. onReady and the song-switch methods show it again, but
        // only when a token is stored.
        findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE

    }

    companion object {

        /**
         * Needs no extras, because the song and its source are read from SharePreference.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, VideoActivity::class.java)
        }

        private val KEY_SAVED_POSITION = "saved_position"

    }

    /**
     * The like icon's click is handled by a separate SetupClickAction object built with this
     * activity, and the repeat icon cycles the repeat mode.
     */
    private fun setupClick() {
        findViewById<View>(R.id.imageViewLike).setSafeOnClickListener(
            SetupClickAction(
                this
            )
        )

        findViewById<View>(R.id.imageViewRepeat).setSafeOnClickListener{
            // Cycles repeat_mode 0 → 1 → 2 → 0 and shows the icon of the new mode. These are the
            // same values the ENDED branch in onStateChange reads: 0 plays the next song, 1 plays
            // a random song, and 2 replays the same song.
            when(SharePreference.repeat_mode) {
                0-> {
                    findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_shuffle)
                    SharePreference.repeat_mode = 1
                }
                1-> {
                    findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_repeat_one)
                    SharePreference.repeat_mode = 2
                }
                else-> {
                    findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_repeat)
                    SharePreference.repeat_mode = 0
                }

            }



        }



        // Only a swipe down does anything, and it shrinks the video into picture-in-picture.
        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).setOnTouchListener(object :
            OnSwipeTouchListener(applicationContext) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()


            }

            override fun onSwipeRight() {
                super.onSwipeRight()

            }

            override fun onSwipeTop() {
                super.onSwipeTop()

            }

            override fun onSwipeBottom() {
                super.onSwipeBottom()

                // minimize is annotated for API 26 because it builds PictureInPictureParams, so
                // older devices ignore the swipe.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    minimize()
                }
            }
        })
    }


    /**
     * Back first leaves the player's full screen. Otherwise, when this screen is the only one in
     * its task, for example when opened from outside the app, it opens MainActivity instead of
     * finishing so that the user does not drop out of the app.
     */
    override fun onBackPressed() {
        if (findViewById<YouTubePlayerView>(R.id.youTubePlayerView).isFullScreen()) {
            findViewById<YouTubePlayerView>(R.id.youTubePlayerView).exitFullScreen()
        } else {
            if (isTaskRoot) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
            } else {
                finish()
            }
        }
    }

    /**
     * Puts previous and next buttons into the player's own controls. Both buttons act on the
     * player instance passed from onReady and load the neighbouring song in the current list. The
     * !! assumes that both drawables exist.
     */
    private fun addCustomActionsToPlayer(youTubePlayer: YouTubePlayer) {
        val previousDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_skip_previous)

        val nextDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_skip_next)


        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController().setCustomAction1(
            previousDrawable!!, View.OnClickListener { setPlayPrevious(youTubePlayer) }
        )
        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController().setCustomAction2(
            nextDrawable!!, View.OnClickListener {  setPlayNext(youTubePlayer)  }
        )
    }

    /**
     * Keeps the toolbar and the repeat and like icons in step with the player's full-screen state
     * through fullScreenHelper. onReady adds this listener each time it runs with a song loaded.
     */
    private fun addFullScreenListenerToPlayer() {
        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                fullScreenHelper.enterFullScreen()

            }

            override fun onYouTubePlayerExitFullScreen() {
                fullScreenHelper.exitFullScreen()
            }
        })
    }

    private fun setupSong(){

        // The title comes from the source. For 0 it is the album name from albumDao, and for 1 the
        // playlist name from myAlbumDao looked up by play_album_id. When no row is found, a
        // generic string is used, and any other play_from value uses the likes string.
        val album_name =
            when(SharePreference.play_from) {
                0-> {
                    if(albumDao.load(SharePreference.play_album_id) != null) {
                       albumDao.load(SharePreference.play_album_id)!!.name
                    }else {
                        this.getString(R.string.your_album)
                    }
                }
                1-> {
                    if(myAlbumDao.load(SharePreference.play_album_id) != null) {
                        myAlbumDao.load(SharePreference.play_album_id)!!.name
                    }else {
                        this.getString(R.string.your_playlist)
                    }
                }
                else-> {
                    this.getString(R.string.your_like)
                }
            }


        // Passes the title through toShortString with 12.
        findViewById<Toolbar>(R.id.toolbar).title = album_name.toShortString(12)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val ab = supportActionBar
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

        Timber.v("check_play PLAYING 2")
        // Loads the song to play from the local database. If no row matches, song stays null, and
        // onReady then cues nothing.
        song = dao.load(SharePreference.play_song_id)

        // Shows the icon for the stored repeat mode, so the icon matches what the click handler in
        // setupClick will advance from.
        when(SharePreference.repeat_mode) {
            0-> {
                findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_repeat)
            }
            1-> {
                findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_shuffle)
            }
            else-> {
                findViewById<ImageView>(R.id.imageViewRepeat).setImageResource(R.drawable.ic_repeat_one)
            }

        }


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back key, including leaving full
            // screen first.
            android.R.id.home -> {

                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // This method will be called when a SongPlayed event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.SongPlayed) {
        finish()
        Timber.v("check_play event.song.id %s", event.song.id)


    }



    /**
     * The player view is added as a lifecycle observer, so it follows the activity's lifecycle.
     * Everything that needs the player waits for onReady.
     */
    private fun initYouTubePlayerView() {
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youTubePlayerView))

        initPictureInPicture()

        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // Runs once the player is ready. It saves the player, shows the like icon in the
            // current song's state, and loads the song from 0 seconds. The previous and next
            // buttons are added even when song is null, and then they can still step to another
            // song.
            override fun onReady(youTubePlayer: YouTubePlayer) {



                youTube = youTubePlayer
                song?.let {
                    Timber.v("check_play is %s", it.name)

                    if(SharePreference.token != "") {
                        findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                        if (song!!.is_like == 1) {
                            findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                        } else {

                            findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                        }
                    }else {
                        findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
                    }

                    // The library's loadOrCueVideo starts playback only if the lifecycle is
                    // resumed, and otherwise just cues the video.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, it.url, 0f)
                    addFullScreenListenerToPlayer()

                }
                addCustomActionsToPlayer(youTube!!)
            }
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                Timber.v("check_play onError %s", song?.name)
            }

            // Re-stores the player on every state change, so youTube is current for the !! calls
            // below.
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                super.onStateChange(youTubePlayer, state)
                Timber.v("check_play onStateChange %s", song?.name)
                youTube = youTubePlayer

                // At the end of a video the repeat mode decides what comes next. For example, with
                // repeat_mode 1 a random song from the same source is loaded, and with 2 the same
                // video is played again.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    when(SharePreference.repeat_mode) {
                        0-> {
                            setPlayNext(youTube!!)
                        }
                        1-> {
                            setPlayRandom(youTube!!)

                        }
                        else-> {
                            youTube!!.play()

                        }

                    }

                }

                // Records a history entry on every PLAYING state change, not only the first one
                // for a song.
                if (state == PlayerConstants.PlayerState.PLAYING && song != null) {
                    songHistoryViewModel.getData(SongHistoryRequest(song_id= song!!.id))

                }


            }
        })

    }

    /**
     * Called from the swipe-down handler. It does nothing when the device lacks
     * picture-in-picture.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal fun minimize() {
        if (packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }


    /**
     * Reloads the source's list from the DAO, where play_from works as in loadData, and picks any
     * song at random, possibly the current one. An empty list makes randomOrNull give null, so
     * song becomes null and nothing else changes.
     */
    private fun setPlayRandom(youTubePlayer: YouTubePlayer) {

        val songList : List<Song> =
        when(SharePreference.play_from) {
            0-> {
                dao.loadListByAlbum(SharePreference.play_album_id)
            }
            1-> {
                dao.loadListByMyAlbum(SharePreference.my_album_id)
            }
            else-> {
                dao.loadListByLike(1)
            }
        }

        // A new song is only played after the null check below. Then play_song_id is updated, so
        // next and previous count from it.
        song = songList.randomOrNull()


        if (song != null) {
            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                if (song!!.is_like == 1) {
                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                } else {

                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                }
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }

            SharePreference.play_song_id = song!!.id

            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, song!!.url, 0f)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Finds the index of play_song_id in the freshly loaded list and plays the one after it,
     * wrapping at the end.
     */
    private fun setPlayNext(youTubePlayer: YouTubePlayer) {

        val songList : List<Song> =
        when(SharePreference.play_from) {
            0-> {
                dao.loadListByAlbum(SharePreference.play_album_id)
            }
            1-> {
                dao.loadListByMyAlbum(SharePreference.my_album_id)
            }
            else-> {
                dao.loadListByLike(1)
            }
        }

        // The loop leaves position equal to the list size when the current id is not found. The
        // check below turns that into 0.
        var position = 0
        for(song in songList) {
            if(song.id == SharePreference.play_song_id) {
                break
            }
            position++
        }


        if(position >= songList.size) {
            position -= songList.size
        }


        // Wraps past the end. For example, with 3 songs and the current one at index 2, 2 + 1 - 3
        // = 0 gives the first song. With 3 songs and the id not found, position is 0 and index 1
        // is played. An empty list gives getOrNull(1) = null, so song becomes null and nothing is
        // loaded.
        if(position + 1 >= songList.size) {
            song = songList.getOrNull(position + 1 - songList.size)
        }else{
            song = songList[position + 1]
        }


        if (song != null) {
            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                if (song!!.is_like == 1) {
                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                } else {

                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                }
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }

            // Storing the new id keeps the next step counting from this song, and
            // notifyDataSetChanged redraws the list.
            SharePreference.play_song_id = song!!.id

            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, song!!.url, 0f)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Mirror of setPlayNext: it plays the song before the current one and wraps to the last song
     * from the first.
     */
    private fun setPlayPrevious(youTubePlayer: YouTubePlayer) {


        val songList : List<Song> =
            when(SharePreference.play_from) {
                0-> {
                    dao.loadListByAlbum(SharePreference.play_album_id)
                }
                1-> {
                    dao.loadListByMyAlbum(SharePreference.my_album_id)
                }
                else-> {
                    dao.loadListByLike(1)
                }
            }

        var position = 0
        for (song in songList) {
            if(song.id == SharePreference.play_song_id) {
                break
            }
            position++
        }

        // As in setPlayNext, an id that is not found leaves position at the list size, and this
        // check resets it to 0.
        if(position >= songList.size) {
            position -= songList.size
        }


        // For example, with 3 songs and the current one at index 0, 0 - 1 + 3 = 2 plays the last
        // song. An empty list gives getOrNull(-1) = null, so song becomes null and nothing is
        // loaded.
        if(position - 1 < 0) {

            song = songList.getOrNull(position - 1 + songList.size)

        } else{

            song = songList[position - 1]

        }

        if (song != null) {
            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                if (song!!.is_like == 1) {
                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                } else {

                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                }
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }

            SharePreference.play_song_id = song!!.id

            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, song!!.url, 0f)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter gets download as the handler for choosing a song and add as the second callback.
     * It must exist before any song switch calls notifyDataSetChanged.
     */
    private fun setupRecycleview() {

        adapter = VideoAdapter(::download, ::add)
        findViewById<RecyclerView>(R.id.recyclerViewCard).adapter = adapter

    }

    /**
     * Switches playback to the tapped song. Taps are ignored while youTube is null, that is,
     * before onReady or after onDestroy.
     */
    private fun download(item: Song) {
        if (youTube != null) {
            // Writing play_song_id first lets next and previous continue from the tapped song.
            SharePreference.play_song_id = item.id

            song = item
            Timber.v("song_name is %s", item.name)
            Timber.v("fetchxa my_album_id %s", SharePreference.my_album_id)

            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                if (song!!.is_like == 1) {
                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                } else {

                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                }
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }

            if (youTube != null) {
                YouTubePlayerUtils.loadOrCueVideo(youTube!!, lifecycle, song!!.url, 0f)
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun add(item: Song) {


    }

    private fun startSongListening() {

        // Each non-null list from the view model replaces the adapter's contents. The list comes
        // from the request chosen in loadData.
        songListViewModel.data.nonNull().observe(this, Observer { songList ->
            adapter.submitList(songList)

            Timber.v("fetchxa songList %s", songList.size)

        })
    }

    /**
     * A like result is copied into song.is_like, so later redraws of the icon, for example after
     * picture-in-picture, start from the new state. The icon itself follows the result, red when
     * is_like is 1.
     */
    private fun startListeningLike() {

        likeViewModel.data.nonNull().observe(this, Observer {
            song?.is_like = it.data.is_like
            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
                if (it.data.is_like == 1) {
                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like_red)
                } else {

                    findViewById<ImageView>(R.id.imageViewLike).setImageResource(R.drawable.ic_like)
                }
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }

        })
    }

    /**
     * Calls likeViewModel.init before observing error_code. Both error streams are handled by
     * separate observer classes.
     */
    private fun listenToErrorCodeLike() {
        likeViewModel.init()
        likeViewModel.error_code.nonNull().observe(this,
            ErrorCodeLikeObserver()
        )
    }

    private fun listenToErrorsLike() {
        likeViewModel.error.nonNull().observe(this,
            ErrorLikeObserver()
        )
    }

    private fun loadAd() {



    }

    /**
     * Adds a picture-in-picture button to the player's controls. Below API 24 it shows a dialog
     * instead, and on a device without the feature the button does nothing.
     */
    private fun initPictureInPicture() {
        //the button that will allow the user enter picture in picture mode
        val imageView = ImageView(this)

        //display the icon
        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_picture_in_picture_24dp))
        imageView.contentDescription = getString(R.string.picture_in_picture)

        imageView.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)) {
                    //use this method to enter picture in picture mode
                    enterPictureInPictureMode()
                }
            } else {
                //pre Android 7.0
                AlertDialog.Builder(this)
                    .setTitle("Can't enter picture in picture mode")
                    .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                    .show()
            }
        }

        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController().addView(imageView)
    }
    /**
     * In picture-in-picture the player goes full screen with its controls hidden, and the like and
     * repeat icons are hidden. Leaving it restores them, and the like icon comes back only when a
     * token is stored.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        //enable full screen when video enters picture in picture mode, disable otherwise
        if (isInPictureInPictureMode) {
             findViewById<YouTubePlayerView>(R.id.youTubePlayerView).enterFullScreen()
             findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController().showUi(false)
            findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            findViewById<ImageView>(R.id.imageViewRepeat).visibility = View.GONE
        } else {
             findViewById<YouTubePlayerView>(R.id.youTubePlayerView).exitFullScreen()
             findViewById<YouTubePlayerView>(R.id.youTubePlayerView).getPlayerUiController().showUi(true)
            if(SharePreference.token != "") {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE
            }else {
                findViewById<ImageView>(R.id.imageViewLike).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.imageViewRepeat).visibility = View.VISIBLE
        }
    }




    /**
     * Unregisters from EventBus to match the register call in onCreate, and releases the player
     * view. youTube is cleared so that any later download call stops at its null check.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        findViewById<YouTubePlayerView>(R.id.youTubePlayerView).release()

        youTube = null


    }


}
