/*
 * Plays music as an Android service built around one ExoPlayer instance, with the player, playlist
 * and status flags kept in the companion object. Commands arrive as Intent actions in
 * onStartCommand and as headset or media buttons through the media session, and each handler
 * changes the player, the playlist or the sleep timers. The playlist is read from the song DAO
 * into songList and mirrored in the same order as children of a ConcatenatingMediaSource, so a
 * player window index is used directly as a songList index. Player callbacks then refresh the
 * foreground media notification, store the current song id in SharePreference, post EventBus
 * events and register or drop the headset receiver. INIT or INIT_PATH sets up the timers, player
 * and notification, and destroyPlayer tears all of it down and stops the service.
 */
package com.peldaza.music.music

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.audiofx.Equalizer
import android.net.Uri
import android.os.Binder
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver

import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.main.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.io.IOException
import java.net.URI
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

import timber.log.Timber

class MusicService : Service(), Player.EventListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Both are Koin lazy injections, resolved on first access, so they are only looked up when a
     * handler first touches the database.
     */
    val appDatabase: AppDatabase by inject()
    val dao: SongDao by inject()

    /**
     * Counts headset-hook presses inside one click window; mRunnable reads it and resets it to 0
     * after acting.
     */
    private var mClicksCnt = 0
    /**
     * Created with no Looper, so it posts to the thread that constructed the service, which is the
     * main thread for a Service.
     */
    private val mRemoteControlHandler = Handler()
    private var mOreoFocusHandler: OreoAudioFocusHandler? = null

    /**
     * Decides what a burst of headset clicks means: 1 click toggles play/pause, 2 go to the
     * previous song, 3 or more go to the next song. A zero count means the burst was already
     * handled, so nothing happens.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            if (mClicksCnt == 0)
                return
            when (mClicksCnt) {
                1 -> handlePlayPause()
                2 -> previous()
                else -> next()
            }
            mClicksCnt = 0
        }
    }

    /**
     * Returns a plain Binder with no methods of its own, so a bound client gets no handle on the
     * player through it.
     */
    override fun onBind(intent: Intent): IBinder? = Binder()

    override fun onCreate() {
        super.onCreate()
        // The bus is kept in the companion object, so onDestroy must null it; many posts use
        // mBus?. and simply do nothing afterwards.
        mBus = EventBus.getDefault()

        mProgressHandler = Handler()

        Timber.v("checkplayer ServiceChanged onCreate")


        // The media session must exist before onStartCommand runs, because that method hands every
        // intent to MediaButtonReceiver with mMediaSession!!.
        mMediaSession = MediaSessionCompat(this, "MusicService")
        mMediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS)
        mMediaSession!!.setCallback(object : MediaSessionCompat.Callback() {
            // Button intents go to handleMediaButton first for the click counting, then to the
            // default session handling.
            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                handleMediaButton(mediaButtonEvent)
                return super.onMediaButtonEvent(mediaButtonEvent)
            }
        })

        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // OreoAudioFocusHandler is only created on Oreo and later; requestAudioFocus and
        // abandonAudioFocus use AudioManager directly on older versions.
        if (isOreoPlus()) {
            mOreoFocusHandler = OreoAudioFocusHandler(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("checkplayer ServiceChanged onDestroy")
        // destroyPlayer runs first because it still needs mBus to post ServiceChanged(false).
        destroyPlayer()
        mBus = null
        mMediaSession?.isActive = false
        mMediaSession?.release()
    }

    /**
     * Fires on every play-state or playback-state change. SongStateChanged is always posted, and
     * the song bookkeeping below runs only when playback is both wanted and READY.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        mBus?.post(Events.SongStateChanged(playbackState))

        if (playWhenReady && playbackState == Player.STATE_READY) {
            requestAudioFocus()
            updateUI()
            // The window index is used directly as a songList index, so songList must stay in the
            // same order as the media source children.
            val index = mPlayer!!.currentWindowIndex
            // Storing the id here lets setupNotification find the matching song by id when it
            // builds the notification.
            SharePreference.play_song_id = songList[index].id
            songChanged(songList[index])

            mBus!!.post(Events.SongChanged(songList[index]))
            Timber.v("checkmediasource2 %s", songList[index].name)

        } else if (playWhenReady) {
            val stateString = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Timber.v("checkplayer play %s", stateString)
        }
        Timber.v("checkplayer playstate %s", Player.STATE_IDLE)

        // Runs for every state, including paused or buffering ones, so the progress ticker and
        // headset receiver follow the current state.
        songStateChanged(playbackState)
    }

    /**
     * Only logs; no retry or skip happens. For source errors it unwraps the IOException to log the
     * HTTP request and any bad response code.
     */
    override fun onPlayerError(error: ExoPlaybackException?) {
        super.onPlayerError(error)
        Timber.v("checkplayer play error %s", error!!.message)
        Timber.v("checkplayer play error type %s", error.type)

        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            val cause: IOException = error.getSourceException()
            Timber.v("checkplayer play cause %s", cause.message)
            if (cause is HttpDataSource.HttpDataSourceException) {
                val httpError: HttpDataSource.HttpDataSourceException = cause
                Timber.v("checkplayer play httpError %s", httpError.dataSpec)
                if (httpError is HttpDataSource.InvalidResponseCodeException) {
                    Timber.v("checkplayer play httpError %s", httpError.message)
                }
            }
        }
    }

    /**
     * A period transition is an automatic move to another item, such as the end of a song or a
     * wrap under repeat-all. Seeks do not take this branch, so they are reported through
     * onPlayerStateChanged.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
        if (reason == Player.DISCONTINUITY_REASON_PERIOD_TRANSITION) {
            // The same bookkeeping as the READY branch of onPlayerStateChanged, except that audio
            // focus is not requested again.
            val index = mPlayer!!.currentWindowIndex

            SharePreference.play_song_id = songList.get(index).id

            updateUI()
            songChanged(songList[index])

            mBus!!.post(Events.SongChanged(songList[index]))
            Timber.v("checkmediasource2 %s", songList[index].name)

        }
    }

    /**
     * Audio focus management - starts
     */

    override fun onAudioFocusChange(focusChange: Int) {
        // Full and transient losses both pause. A duck-able loss only lowers the volume and keeps
        // playing.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> audioFocusGained()
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> audioFocusLost()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> duckAudio()
        }
        // Recorded after handling, so on the next GAIN audioFocusGained sees which kind of loss
        // came before it.
        mPrevAudioFocusState = focusChange
    }

    /**
     * Both branches pass this service as the listener, so focus changes come back to
     * onAudioFocusChange.
     */
    private fun requestAudioFocus() {
        if (isOreoPlus()) {
            mOreoFocusHandler?.requestAudioFocus(this)
        } else {
            mAudioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    private fun audioFocusGained() {
        // Resumes only if playback was on when focus was lost. After a duck, restoring the volume
        // is enough because playback never stopped.
        if (mWasPlayingAtFocusLost) {
            if (mPrevAudioFocusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
                unduckAudio()
            else
                resumeSong()
        }
        mWasPlayingAtFocusLost = false
    }

    private fun duckAudio() {
        // Drops to 30% volume while another app holds transient focus. mWasPlayingAtFocusLost is
        // set so the later GAIN restores the volume.
        mPlayer?.volume = 0.3f
        mWasPlayingAtFocusLost = mPlayer!!.playWhenReady
    }

    private fun unduckAudio() {
        // Also serves the UNMUTE action, which simply restores full volume.
        mPlayer?.volume = 1f
    }
    private fun muteAudio() {
        mPlayer?.volume = 0f
    }

    private fun audioFocusLost() {
        // Needs a live player. Paused playback is marked as not playing, so regaining focus does
        // not start it.
        if (mPlayer!!.playWhenReady) {
            mWasPlayingAtFocusLost = true
            pauseSong()
        } else {
            mWasPlayingAtFocusLost = false
        }
    }
    /**
     * Audio focus management - ends
     */

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Dispatches on the intent action string. An unknown or null action matches no branch, and
        // the intent still goes to the media session below.
        when (intent.action) {
            "com.peldaza.fluty.action.PLAYPAUSE" -> handlePlayPause()
            "com.peldaza.fluty.action.MUTE" -> muteAudio()
            "com.peldaza.fluty.action.UNMUTE" -> unduckAudio()
            "com.peldaza.fluty.action.PAUSE" -> pauseSong()
            "com.peldaza.fluty.action.SEEK_SONG" -> handleSeekSong(intent)
            "com.peldaza.fluty.action.ADD_SONG" -> handleAddSong(intent)
            "com.peldaza.fluty.action.MOVE_SONG" -> handleMoveSong(intent)
            "com.peldaza.fluty.action.DELETE_SONG" -> handleDeleteSong(intent)
            "com.peldaza.fluty.action.PREVIOUS" -> previous()
            "com.peldaza.fluty.action.TIMER" -> handleTimer(intent)
            "com.peldaza.fluty.action.FINISH" -> handleFinish()
            "com.peldaza.fluty.action.NEXT" -> next()
            "com.peldaza.fluty.action.INIT" -> handleInit()
            "com.peldaza.fluty.action.PLAY" -> playSong()
            "com.peldaza.fluty.action.SET_PROGRESS" -> handleSetProgress(intent)
            "com.peldaza.fluty.action.DATA" -> handleData()
            "com.peldaza.fluty.action.INIT_PATH" -> handleInitPath(intent)
        }
        // Passes media-button intents to the session. START_NOT_STICKY tells the system not to
        // restart the service after it kills it.
        MediaButtonReceiver.handleIntent(mMediaSession!!, intent)
        return Service.START_NOT_STICKY
    }

    /**
     * Clears the third-party flag, so setupSong later does nothing if called from this path.
     */
    private fun handleInit() {
        mIsThirdPartyIntent = false
        // Setup is posted to the main looper, so the player and notification are created there.
        // initService runs only once per service lifecycle, but the song list is reloaded on every
        // INIT.
        Handler(Looper.getMainLooper()).post {
            if (!mIsServiceInitialized)
                initService()
            initSongs()
        }
        Timber.v("music service INIT")
    }

    /**
     * Builds four one-shot sleep timers of 10, 20, 30 and 60 minutes. For example, 10 * 60 * 1000
     * = 600000 ms, ticking every 1000 ms with empty ticks. Any timer that finishes pauses
     * playback, resets sleep_time to 0 and clears timerRunning.
     */
    fun initTimer(){
        // Cancels the previous timers before they are replaced. stopTimer skips this on the first
        // call, when mIsServiceInitialized is still false and the lateinit timers are unset.
        stopTimer()
        oneTouchTimer = object : CountDownTimer(10 * minute * 1000L, 1000) {
            override fun onFinish() {
                pauseSong()
                SharePreference.sleep_time = 0
                timerRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        twoTouchTimer = object : CountDownTimer(20 * minute * 1000L, 1000) {
            override fun onFinish() {
                pauseSong()
                SharePreference.sleep_time = 0
                timerRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        threeTouchTimer = object : CountDownTimer(30 * minute * 1000L, 1000) {
            override fun onFinish() {
                pauseSong()
                SharePreference.sleep_time = 0
                timerRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        fourTouchTimer = object : CountDownTimer(60 * minute * 1000L, 1000) {
            override fun onFinish() {
                pauseSong()
                SharePreference.sleep_time = 0
                timerRunning = false
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        timerRunning = false
    }

    /**
     * Always sets up the service again, even if it is already running, then plays the requested
     * song from the reloaded list. An empty list only stops playback and drops audio focus.
     */
    private fun handleInitPath(intent: Intent?) {
        mIsThirdPartyIntent = true
        // A missing extra gives 0, so setupSong then looks for a song with id 0.
        val song_id = intent?.getIntExtra("song_id", 0)
        initService()
        initSongs()
        if(songList.size > 0){
            Timber.v("checkplayer service setupSong")
            setupSong(song_id!!)
        } else {
            handleEmptyPlaylist()
        }
    }

    /**
     * Counts the songs before the first one with the given id to get its window index. For
     * example, ids [4, 9, 2] and song_id 2 give window 2. If no id matches, the count ends equal
     * to the list size.
     */
    private fun handleSeekSong(intent: Intent?) {
        val song_id = intent?.getIntExtra("song_id", 0)!!
        currentWindow = 0
        for(song in songList){
            if(song.id != song_id){
                currentWindow++;
            }else {
                break
            }
        }
        try {
            // Any exception from the seek is caught and printed here, so a failed seek does not
            // reach onStartCommand.
            mPlayer?.seekTo(currentWindow, 0)
            mPlayer?.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Moves the child in the concatenated source, then reloads songList and re-prepares the
     * player. prepare(source, false, false) keeps the current position and state.
     */
    private fun handleMoveSong(intent: Intent?) {
        val fromPos = intent?.getIntExtra("fromPos", 0)!!
        val toPos = intent.getIntExtra("toPos", 0)
        // Needs mediaSource to have been built by setupSong; the !! means this must come after
        // INIT_PATH.
        mediaSource!!.moveMediaSource(fromPos, toPos)
        initSongs()
        mPlayer!!.prepare(mediaSource!!, false, false)
    }

    /**
     * Looks up the song by id. An unknown id changes nothing; otherwise one child is appended at
     * the end of the playlist.
     */
    private fun handleAddSong(intent: Intent?) {
        val song_id = intent?.getIntExtra("song_id", 0)!!
        val song = appDatabase.songDao().load(song_id)
        if (song != null) {
            var index = song.url.lastIndexOf('/')
            index = index + 1
            val songUrl = song.url.substring(0, index) + Uri.encode(song.url.substring(index))
            val uri  = Uri.parse(URI(songUrl).toString())
            MusicService.mediaSource!!.addMediaSource(buildMediaSource(uri))
            initSongs()
            mPlayer!!.prepare(MusicService.mediaSource!!, false, false)
        }
    }

    /**
     * Removes the child at the given window position. If that leaves the playlist empty, the
     * service shuts down through handleFinish.
     */
    private fun handleDeleteSong(intent: Intent?) {
        val position = intent?.getIntExtra("position", 0)!!
        mediaSource!!.removeMediaSource(position)
        Timber.v("checkmediasource %s", mediaSource!!.size)
        if(mediaSource!!.size > 0){
            initSongs()
            mPlayer!!.prepare(mediaSource!!, false, false)
        } else {
            handleFinish()
        }
    }

    private fun handlePlayPause() {
        // mPlayOnPrepare is only written in this file, never read. The toggle itself goes by the
        // player's current playWhenReady.
        mPlayOnPrepare = true
        if (mPlayer!!.playWhenReady)
            pauseSong()
        else {
            resumeSong()
        }
    }
    private fun pauseSong() {
        // Creates a player if none exists, so pausing never fails on a null player. The companion
        // flag mirrors the new state.
        initMediaPlayerIfNeeded()
        mPlayer!!.playWhenReady = false
        playWhenReady = false
    }

    private fun playSong() {
        mPlayOnPrepare = true
        resumeSong()
    }


    /**
     * Resets listeners' progress and duration to 0 only while a player exists, then tears down the
     * service.
     */
    private fun handleFinish() {
        if (mPlayer != null) {
            mBus?.post(Events.ProgressUpdated(0))
            mBus?.post(Events.DurationUpdated(0))
        }
        Timber.v("checkplayer handleFinish")
        destroyPlayer()
    }

    private fun next() {
        // Under REPEAT_MODE_ALL the next window after the last one is the first, so next wraps
        // around. previous wraps the same way.
        mPlayer!!.seekTo(mPlayer!!.nextWindowIndex, 0)
        resumeSong()

    }

    private fun previous() {
        mPlayer!!.seekTo(mPlayer!!.previousWindowIndex, 0)
        resumeSong()
    }

    /**
     * start_timer is a minute value sorted into bands: 6–15 starts the 10-minute timer, 16–25 the
     * 20-minute, 26–45 the 30-minute and 46–75 the 60-minute. Any other value, including a missing
     * extra read as 0, cancels all four. For example, 40 starts threeTouchTimer. Nothing happens
     * before initService, because the lateinit timers may not exist yet.
     */
    private fun handleTimer(intent: Intent?) {
        val start_timer = intent?.getIntExtra("start_timer", 0)!!
        if (mIsServiceInitialized) {

            if(6 <= start_timer && 15 >= start_timer){
                oneTouchTimer.start()
                twoTouchTimer.cancel()
                threeTouchTimer.cancel()
                fourTouchTimer.cancel()
                timerRunning = true
            } else if(16 <= start_timer && 25 >= start_timer){
                oneTouchTimer.cancel()
                twoTouchTimer.start()
                threeTouchTimer.cancel()
                fourTouchTimer.cancel()
                timerRunning = true
            } else if(26 <= start_timer && 45 >= start_timer){
                oneTouchTimer.cancel()
                twoTouchTimer.cancel()
                threeTouchTimer.start()
                fourTouchTimer.cancel()
                timerRunning = true
            } else if(46 <= start_timer && 75 >= start_timer){
                oneTouchTimer.cancel()
                twoTouchTimer.cancel()
                threeTouchTimer.cancel()
                fourTouchTimer.start()
                timerRunning = true
            } else {
                oneTouchTimer.cancel()
                twoTouchTimer.cancel()
                threeTouchTimer.cancel()
                fourTouchTimer.cancel()
                timerRunning = false
            }
        }

    }

    /**
     * Without a progress extra, the default is the current position in seconds, so the player
     * seeks to roughly where it already is and resumes.
     */
    private fun handleSetProgress(intent: Intent?) {
        if(mPlayer != null) {
            val progress = intent?.getIntExtra("progress", (mPlayer!!.currentPosition / 1000).toInt())!!
            updateProgress(progress)
        }
    }

    private fun handleData() {
        updateUI()
    }

    /**
     * Only ACTION_UP events count, so one press, which sends both down and up, is counted once.
     */
    private fun handleMediaButton(mediaButtonEvent: Intent?) {
        if (mediaButtonEvent!!.action == Intent.ACTION_MEDIA_BUTTON) {
            val event = mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)!!

            if (event.action != KeyEvent.ACTION_UP)
                return

            when (event.keyCode) {
                KeyEvent.KEYCODE_HEADSETHOOK -> {
                    mClicksCnt++
                    mRemoteControlHandler.removeCallbacks(mRunnable)
                    if (mClicksCnt >= 3) {
                        mRemoteControlHandler.post(mRunnable)
                    } else {
                        mRemoteControlHandler.postDelayed(mRunnable, MAX_CLICK_DURATION)
                    }
                }
                KeyEvent.KEYCODE_MEDIA_PAUSE -> pauseSong()
                KeyEvent.KEYCODE_MEDIA_PLAY -> playSong()
            }
        }
    }

    private fun updateProgress(progress: Int) {
        // Progress is in seconds. For example, 75 seeks to 75000 ms, and playback then resumes.
        mPlayer!!.seekTo(progress.toLong() * 1000)
        resumeSong()
    }

    /**
     * The order matters. The timers are created first so that stopTimer and handleTimer have them,
     * and the flag is set last so that stopTimer inside initTimer skips the still-unset timers.
     */
    private fun initService() {
        initTimer()
        mBus?.post(Events.ServiceChanged(true))
        mWasPlayingAtFocusLost = false

        initMediaPlayerIfNeeded()

        Timber.v("show notification 2")
        setupNotification()

        mIsServiceInitialized = true
    }

    /**
     * play_from picks the source: 0 loads the stored album, 1 loads the stored own album, and
     * anything else loads liked songs. The list is cleared and refilled in place, so songList
     * stays the same object.
     */
    private fun initSongs() {
        Timber.v("checkplayer service initSongs")
        val list: List<Song>
        list = when (SharePreference.play_from) {
            0 -> dao.loadListByAlbum(SharePreference.play_album_id)
            1 -> dao.loadListByMyAlbum(SharePreference.my_album_id)
            else -> dao.loadListByLike(1)
        }
        songList.clear()
        songList.addAll(list)
    }

    private fun updateUI() {
        if (songList.size > 0) {
            // Only runs with a non-empty list, since setupNotification only builds a notification
            // for a song found in songList.
            android.os.Handler(Looper.getMainLooper()).post {
                setupNotification()
            }
        }
    }


    /**
     * Reuses an existing player. A new one repeats the whole playlist and reports to this
     * service's listener methods.
     */
    private fun initMediaPlayerIfNeeded() {
        if (mPlayer != null)
            return

        val trackSelector = DefaultTrackSelector()
        // Caps video track selection at SD size.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        mPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        mPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        mPlayer!!.addListener(this)

        setupEqualizer()
    }

    /**
     * Unlike initMediaPlayerIfNeeded, this always replaces the player. It saves the old position,
     * window and play state into the companion fields first.
     */
    private fun initMediaPlayer() {
        if (mPlayer != null) {
            playbackPosition = mPlayer!!.currentPosition
            currentWindow = mPlayer!!.currentWindowIndex
            playWhenReady = mPlayer!!.playWhenReady
            mPlayer!!.removeListener(this)
            mPlayer!!.release()
            mPlayer = null
        }

        val trackSelector = DefaultTrackSelector()
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
        mPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        mPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        mPlayer!!.addListener(this)

        setupEqualizer()
    }

    /**
     * The media session is active only while READY. The headset receiver is registered when READY
     * and unregistered in any other state.
     */
    private fun songStateChanged(playbackState: Int) {
        handleProgressHandler()

        Timber.v("show notification 3")

        mMediaSession?.isActive = playbackState == Player.STATE_READY

        if (playbackState == Player.STATE_READY) {
            val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            registerReceiver(mHeadsetPlugReceiver, filter)
            Timber.v("checkbuffer songStateChanged")
        } else {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, which is expected here for repeated non-READY states.
                unregisterReceiver(mHeadsetPlugReceiver)
            } catch (ignored: IllegalArgumentException) {
            }

        }
    }

    /**
     * Only runs on the INIT_PATH route. It rebuilds the player and the whole concatenated source,
     * finds the window of song_id the same way handleSeekSong does, seeks there and prepares with
     * playback on.
     */
    private fun setupSong(song_id: Int) {
        if(mIsThirdPartyIntent){
            initMediaPlayer()
            mediaSource = buildMediaSource()
            playWhenReady = true
            mPlayer!!.playWhenReady = playWhenReady
            currentWindow = 0
            for(song in songList){
                if(song.id != song_id){
                    currentWindow++;
                }else {
                    break
                }
            }
            mPlayer!!.seekTo(currentWindow, 0)
            mPlayer!!.prepare(mediaSource!!, false, false)
            Timber.v("checkplayer play prepare source")
        } else {
            mPlayOnPrepare = false
            Timber.v("checkplayer Exception")
        }
    }


    /**
     * Builds one progressive stream from the DataSourceWithCache factory, using the shared
     * bandwidth meter and CustomPolicy for load-error handling.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DataSourceWithCache.createDataSource("app", BANDWIDTH_METER)
            .buildDataSourceFactory(applicationContext, true)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(CustomPolicy())
            .createMediaSource(uri)
    }


    /**
     * Adds one child per song in songList order. This is what lets window i map to songList[i].
     */
    private fun buildMediaSource(): ConcatenatingMediaSource {
        val mediaSource = ConcatenatingMediaSource()
        for (song in songList) {
            var index = song.url.lastIndexOf('/')
            index = index + 1
            val songUrl = song.url.substring(0, index) + Uri.encode(song.url.substring(index))
            val uri = Uri.parse(URI(songUrl).toString())
            mediaSource.addMediaSource(buildMediaSource(uri))
        }
        return mediaSource
    }


    /**
     * With an empty playlist, playback is stopped and focus dropped instead of creating a player.
     */
    private fun resumeSong() {
        if (songList.size == 0) {
            handleEmptyPlaylist()
            return
        }

        initMediaPlayerIfNeeded()
        if (songList.size != 0) {
            mPlayer!!.playWhenReady = true
            playWhenReady = true
            requestAudioFocus()
        }
    }

    /**
     * Saves the player state into the companion fields before release, then undoes everything the
     * service set up. stopTimer must run while mIsServiceInitialized is still true, or the timers
     * are not cancelled.
     */
    private fun destroyPlayer() {
        if (mPlayer != null) {
            playbackPosition = mPlayer!!.currentPosition
            currentWindow = mPlayer!!.currentWindowIndex
            playWhenReady = mPlayer!!.playWhenReady
            mPlayer!!.removeListener(this)
            mPlayer!!.release()
            mPlayer = null
        }

        try {
            unregisterReceiver(mHeadsetPlugReceiver)
        } catch (ignored: IllegalArgumentException) {
        }

        mBus?.post(Events.ServiceChanged(false))
        Timber.v("checkplayer ServiceChanged mPlayer = null")
        songList.clear()

        mEqualizer?.release()
        // true removes the notification along with the foreground state.
        stopForeground(true)
        stopSelf()

        stopTimer()
        mIsThirdPartyIntent = false
        mIsServiceInitialized = false

        abandonAudioFocus()
    }

    /**
     * Guarded by the init flag because the lateinit timers exist only after initTimer has run.
     */
    fun stopTimer(){
        if (mIsServiceInitialized) {
            oneTouchTimer.cancel()
            twoTouchTimer.cancel()
            threeTouchTimer.cancel()
            fourTouchTimer.cancel()
        }
    }

    /**
     * Leaves the player in place and only stops playback and drops audio focus.
     */
    private fun handleEmptyPlaylist() {
        mPlayer?.playWhenReady = false
        playWhenReady = false
        abandonAudioFocus()
    }

    private fun songChanged(song: Song?) {
        // Loads the cover asynchronously with submit(). The bitmap is only stored when ready and
        // is used by the next setupNotification call. Returning false from both listener methods
        // lets Glide finish its normal handling.
        Glide.with(this)
                .asBitmap()
                .apply(RequestOptions().centerCrop())
                .load(song!!.image)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // Keep the cover for the notification's large icon
                        mCurrSongCover = resource
                        return false
                    }
                })
                .submit()
    }

    /**
     * Attaches a priority-1 equalizer to the new player's audio session and releases any earlier
     * one. If creation throws, the exception is ignored and the stored preset is still applied to
     * whatever mEqualizer holds.
     */
    private fun setupEqualizer() {
        try {
            val audioSessionId = mPlayer!!.audioSessionId
            mEqualizer?.release()
            mEqualizer = Equalizer(1, audioSessionId)
        } catch (ignored: Exception) {
        }

        mEqualizer?.setEnabled(true)
        setPreset(SharePreference.equalizer)
    }

    /**
     * While playing, a self-rescheduling runnable posts the position in whole seconds every 1000
     * ms, for example 83450 ms as 83. In any other state all pending progress callbacks are
     * removed.
     */
    private fun handleProgressHandler() {
        Timber.v("checkplayer mPlayer!!.playWhenReady %s", mPlayer!!.playWhenReady)
        if (mPlayer!!.playWhenReady) {
            // Reports the playback position in seconds while playing
            mProgressHandler!!.post(object : Runnable {
                override fun run() {
                    // The loop ends by itself once the player is released and mPlayer is null.
                    if (mPlayer != null) {
                        mBus?.post(Events.ProgressUpdated((mPlayer!!.currentPosition / 1000).toInt()))
                        mProgressHandler?.postDelayed(this, PROGRESS_UPDATE_INTERVAL)
                    }
                }
            })
        } else {
            mProgressHandler!!.removeCallbacksAndMessages(null)
        }
    }

    private fun abandonAudioFocus() {
        if (isOreoPlus()) {
            mOreoFocusHandler?.abandonAudioFocus()
        } else {
            mAudioManager?.abandonAudioFocus(this)
        }
    }

    /**
     * A preset index the equalizer rejects raises IllegalArgumentException, which is ignored,
     * leaving the current settings.
     */
    private fun setPreset(preset: Int) {
        try{
            mEqualizer?.usePreset(preset.toShort())
        }catch (e: IllegalArgumentException){
        }
    }

    /**
     * Builds the foreground media notification for the songList entry whose id equals
     * play_song_id. If none matches, nothing is shown or updated.
     */
    @SuppressLint("LongLogTag")
    internal fun setupNotification() {
        Timber.v("show notification")
        for (song in songList) {
            if (song.id == SharePreference.play_song_id) {
                val songTitle = song.name
                val language = appDatabase.languageDao().load(SharePreference.language_code)
                var playlistTitle: String?
                if (SharePreference.play_album_id == 0) {
                    playlistTitle = if (language != null) {
                        language.your_song
                    } else {
                        applicationContext.getString(R.string.your_song)
                    }
                } else {
                    val album = appDatabase.albumDao().load(SharePreference.play_album_id)
                    playlistTitle = if (album != null) {
                        album.name
                    } else {
                        ""
                    }
                }

                val icon = if (mPlayer!!.playWhenReady) R.drawable.exo_icon_pause else R.drawable.exo_icon_play

                val playbackState = PlaybackStateCompat.Builder()
                        .setState(if (mPlayer!!.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                                PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)

                // Creates the channel each time before building; creating a channel that already
                // exists with the same id is allowed by NotificationManager.
                if (isOreoPlus()) {
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val name = resources.getString(R.string.app_name2)
                    val importance = NotificationManager.IMPORTANCE_LOW
                    val mChannel = NotificationChannel("music_player_channel", name, importance)
                    mChannel.enableLights(false)
                    mChannel.enableVibration(false)
                    notificationManager.createNotificationChannel(mChannel)
                }

                // A recycled bitmap cannot be drawn, so it is replaced with the note icon.
                if (mCurrSongCover != null && mCurrSongCover!!.isRecycled) {
                    mCurrSongCover = getColoredBitmap(resources, R.drawable.ic_music_note, getColor(R.color.black))
                }
                val builder = NotificationCompat.Builder(applicationContext, "music_player_channel")
                    .setContentTitle(playlistTitle)
                    .setContentText(songTitle)
                    .setColorized(false)
                    .setColor(ContextCompat.getColor(applicationContext, R.color.black))
                    .setSmallIcon(R.drawable.ic_music_note)
                    .setLargeIcon(mCurrSongCover)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(getContentIntent())
                    .setChannelId("music_player_channel")

                // The compact view shows action 0, play/pause, and action 1, finish, in the order
                // they are added below.
                val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0, 1)
                startForeground(NOTIFICATION_ID, builder.setStyle(mediaStyle.setMediaSession(mMediaSession?.sessionToken))
                        .addAction(icon, getString(R.string.playpause), getIntent("com.peldaza.fluty.action.PLAYPAUSE"))
                        .addAction(R.drawable.finish, getString(R.string.next), getIntent("com.peldaza.fluty.action.FINISH")).build())

                val handler = android.os.Handler(Looper.getMainLooper())
                // Runs 100 ms later. If paused, the service leaves foreground but keeps the
                // notification, since false does not remove it, so the notification can be
                // dismissed.
                handler.postDelayed({
                    if(mPlayer?.playWhenReady == false){
                        stopForeground(false)
                    }
                }, 100)

                try {
                    // Reports playing or paused to the session, with an unknown position. An
                    // IllegalStateException from the session is ignored.
                    mMediaSession!!.setPlaybackState(playbackState.setState(if (mPlayer!!.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                            PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f).build())
                } catch (ignored : IllegalStateException){

                }

            }
        }
    }



    private fun getContentIntent(): PendingIntent {
        val startActivityIntent = Intent(this, MainActivity::class.java)
        // Opens MainActivity when the notification body is tapped.
        return PendingIntent.getActivity(this, 0, startActivityIntent, 0)
    }

    /**
     * All control intents use request code 0. They still give distinct PendingIntents because each
     * has a different action.
     */
    private fun getIntent(action: String): PendingIntent {
        val intent = Intent(this, ControlActionsListener::class.java)
        intent.action = action
        return PendingIntent.getBroadcast(applicationContext, 0, intent, 0)
    }

    /**
     * Player, playlist and flags live here, so they are shared by every instance of the service
     * and outlive any single one.
     */
    companion object {
        private const val NOTIFICATION_ID = 78
        var mEqualizer: Equalizer? = null
        internal var mProgressHandler: Handler? = null

        internal var mPlayer: SimpleExoPlayer? = null
        private var currentWindow: Int = 0
        private var playbackPosition: Long = 0
        /**
         * Mirrors the player's playWhenReady at the points where this file writes it or saves it
         * in destroyPlayer.
         */
        private var playWhenReady = true
        private val BANDWIDTH_METER = DefaultBandwidthMeter()

        /**
         * Must match the media source children index for index, because player callbacks index it
         * by window.
         */
        var songList = ArrayList<Song>()
        private var mPlayOnPrepare = true

        private var mWasPlayingAtFocusLost = false
        private var mPrevAudioFocusState = 0
        /**
         * Milliseconds to wait for another headset click before mRunnable acts.
         */
        private const val MAX_CLICK_DURATION = 700L
        private const val PROGRESS_UPDATE_INTERVAL = 1000L

        private var mHeadsetPlugReceiver = HeadsetPlugReceiver()
        internal var mBus: EventBus? = null
        private var mAudioManager: AudioManager? = null
        private var mIsThirdPartyIntent = false
        private var mIsServiceInitialized = false
        internal var mMediaSession: MediaSessionCompat? = null
        var mCurrSongCover: Bitmap? = null

        /**
         * Unset until initTimer runs, so each use is guarded by mIsServiceInitialized.
         */
        lateinit var oneTouchTimer : CountDownTimer
        lateinit var twoTouchTimer : CountDownTimer
        lateinit var threeTouchTimer : CountDownTimer
        lateinit var fourTouchTimer : CountDownTimer
        var timerRunning : Boolean = false
        private const val minute = 60

        /**
         * True between initService and destroyPlayer.
         */
        val isRuning: Boolean
            get() = mIsServiceInitialized

        /**
         * True only when a player exists and is set to play, even while it is buffering.
         */
        val isPlaying: Boolean
            get() = mPlayer != null && mPlayer!!.playWhenReady

        private var mediaSource: ConcatenatingMediaSource? = null

    }
}
