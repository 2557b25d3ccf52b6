/*
 * Drives a compact music player screen. It shows the current song and album, a play/pause button,
 * a seek bar with elapsed and total time, a like icon, a one-column song list and a banner ad.
 * onViewCreated registers with the default EventBus, wires LiveData observers from two view models
 * and requests play data, and onDestroyView unregisters. Playback state arrives as main-thread
 * EventBus events that write straight into the views. Progress of the fragment's MotionLayout
 * transition is copied onto the hosting MainActivity's layout.
 */
package com.peldaza.music.music

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.QueryLiveSong
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.api.getFormattedDuration
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.main.MainActivity
import com.peldaza.music.main.SingleViewTouchableMotionLayout
import com.peldaza.music.video.VideoAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.warkiz.widget.IndicatorSeekBar
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class MusicFragment : BaseFragment() {

    /**
     * Set in setupRecycleview, which onViewCreated calls before startSongListening, because the
     * song-list observer calls submitList on it and an unset lateinit throws.
     */
    lateinit var adapter: VideoAdapter

    companion object {
        fun newInstance(): MusicFragment = MusicFragment()
    }

    /**
     * Both view models are resolved through Koin only on first access, which happens in the
     * observer setup inside onViewCreated.
     */
    val likeViewModel by lazy {
        getViewModel<LikeViewModel>()
    }

    val songListViewModel by lazy {
        getViewModel<SongListViewModel>()
    }

    val dao: SongDao by lazy {
        getKoin().get<SongDao>()
    }
    val albumDao: AlbumDao by lazy {
        getKoin().get<AlbumDao>()
    }
    val myAlbumDao: PlayListDao by lazy {
        getKoin().get<PlayListDao>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music_small, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, because EventBus rejects a second
        // registration of the same subscriber if a view is created again without that unregister.
        EventBus.getDefault().register(this);
        // Fills name and album from the stored ids before any SongChanged event arrives, so a
        // restored screen is not blank.
        setupSong()
        setupRecycleview()
        startListeningLike()
        listenToErrorCodeLike()
        listenToErrorsLike()
        startSongListening()
        // The result is not returned here but delivered later to the data observer set up in
        // startSongListening.
        songListViewModel.getPlayData(QueryLiveSong())

        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        // The ad request is built and loaded right after initialize is started, without waiting
        // for its completion callback.
        requireView().findViewById<AdView>(R.id.ad_view).loadAd(adRequest)
        setupClick()
    }

    private fun setupClick() {
        requireView().findViewById<SingleViewTouchableMotionLayout>(R.id.motionLayout)
            .addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    Log.e("onTransitionCompleted ", "VideoFragment")
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                    Log.e("onTransitionChange ", "VideoFragment $progress")
                    // The fragment must be hosted by MainActivity, because this unchecked cast
                    // fails for any other host or a detached fragment.
                    val activity = activity as MainActivity
                    // Mirror this transition's progress onto the activity's main layout
                    if (endId != R.layout.fragment_music_fullscreen_up) {
                        // Before the activity layout has been measured, setting progress is
                        // deferred with post until after layout. abs makes a progress of -0.3
                        // become 0.3, and transitions ending in fragment_music_fullscreen_up are
                        // not mirrored at all.
                        if (ViewCompat.isLaidOut(activity.findViewById<MotionLayout>(R.id.constraintLayout))) {
                            activity.findViewById<MotionLayout>(R.id.constraintLayout).progress = abs(progress)
                        } else {
                            activity.findViewById<MotionLayout>(R.id.constraintLayout).post {
                                activity.findViewById<MotionLayout>(R.id.constraintLayout).progress = abs(progress)
                            }
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }

                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                ) {
                }
            })

        requireView().findViewById<ImageView>(R.id.playBtn).setSafeOnClickListener {
            // Only the action is sent here. The button icon changes later, when the
            // SongStateChanged event arrives.
            requireActivity().sendIntent("com.peldaza.fluty.action.PLAYPAUSE")
        }

    }

    fun setupRecycleview() {
        // The adapter receives download and add as per-song callbacks, and the grid with a span
        // count of 1 lays the cards out as a single column.
        adapter = VideoAdapter(::download, ::add)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCard).apply {
            this.adapter = this@MusicFragment.adapter
            layoutManager = GridLayoutManager(requireContext(), 1)
        }
    }

    fun download(item: Song) {
        // Stores the song as the playing song id that setupSong later reads. The like icon then
        // becomes visible, red only when is_like is exactly 1, so 0 or any other value shows the
        // plain icon.
        SharePreference.play_song_id = item.id
        Timber.v("song_name is %s", item.name)
        Timber.v("fetchxa my_album_id %s", SharePreference.my_album_id);
        requireView().findViewById<ImageView>(R.id.imageViewLike).visibility = View.VISIBLE;
        if (item.is_like == 1) {
            requireView().findViewById<ImageView>(R.id.imageViewLike)
                .setImageResource(R.drawable.ic_like_red);
        } else {
            requireView().findViewById<ImageView>(R.id.imageViewLike)
                .setImageResource(R.drawable.ic_like);
        }
    }

    private fun startSongListening() {
        // nonNull drops null emissions, and each list replaces the adapter's current one through
        // submitList.
        songListViewModel.data.nonNull().observe(viewLifecycleOwner, Observer { songList ->
            adapter.submitList(songList);
            Timber.v("fetchxa songList %s", songList.size);
        })
    }

    private fun startListeningLike() {
        // Mirrors the like result from the server onto the same icon that download sets, using the
        // same rule that only is_like == 1 shows red.
        likeViewModel.data.nonNull().observe(viewLifecycleOwner, Observer { songResponse ->
            if (songResponse.data.is_like == 1) {
                requireView().findViewById<ImageView>(R.id.imageViewLike)
                    .setImageResource(R.drawable.ic_like_red);
            } else {
                requireView().findViewById<ImageView>(R.id.imageViewLike)
                    .setImageResource(R.drawable.ic_like);
            }
        })
    }

    private fun listenToErrorCodeLike() {
        // init runs before the error observers attach. Both error observers ignore their values,
        // so errors leave the UI unchanged.
        likeViewModel.init()
        likeViewModel.error_code.nonNull().observe(viewLifecycleOwner, Observer { })
    }

    private fun listenToErrorsLike() {
        likeViewModel.error.nonNull().observe(viewLifecycleOwner, Observer { })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.SongStateChanged) {
        Timber.v("checksongstate %s", event.songState)
        // The icon follows MusicService.isPlaying rather than the event's songState, which is only
        // logged.
        requireView().findViewById<ImageView>(R.id.playBtn)
            .setImageResource(if (MusicService.isPlaying) R.drawable.pause else R.drawable.play)

    }

    /**
     * When true, the next ProgressUpdated event is dropped and the flag is cleared, so exactly one
     * update is skipped.
     */
    var seeking = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.ProgressUpdated) {

        if (seeking) {
            seeking = false
        } else {
            // Moves the seek bar and the elapsed-time text together. The bar's range comes from
            // the max set by the DurationUpdated handler.
            requireView().findViewById<IndicatorSeekBar>(R.id.seekBarTimeLong)
                .setProgress(event.progress.toFloat())
            requireView().findViewById<TextView>(R.id.textViewProgress)
                .text = event.progress.getFormattedDuration()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.DurationUpdated) {
        Timber.v("duration %s", event.duration)

        // Setting max to the duration lets progress values from ProgressUpdated map directly onto
        // the bar, so a progress equal to the duration fills it.
        requireView().findViewById<IndicatorSeekBar>(R.id.seekBarTimeLong).max =
            event.duration.toFloat();
        requireView().findViewById<TextView>(R.id.textViewTotal).text =
            event.duration.getFormattedDuration();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.SongChanged) {
        setupSong()

        Timber.v("SongChanged SongChanged")
    }

    fun setupSong() {
        // With an empty service song list, nothing is written and both labels keep their previous
        // text.
        if (MusicService.songList.isNotEmpty()) {
            // A null from load, such as for an id not in the database, leaves the song name
            // unchanged.
            appDatabase.songDao().load(SharePreference.play_song_id)?.let {
                requireView().findViewById<TextView>(R.id.textViewName).text = it.name
            }
            // An album id of 0 shows the "your song" label, taken from the language object when
            // one is set and from the string resource otherwise.
            if (SharePreference.play_album_id == 0) {
                if (language != null) {
                    requireView().findViewById<TextView>(R.id.textViewAlbum).text =
                        language!!.your_song
                } else {
                    requireView().findViewById<TextView>(R.id.textViewAlbum).text =
                        getString(R.string.your_song)
                }

            } else {
                // For any other id the album name is loaded, and a missing album leaves the label
                // as it was.
                appDatabase.albumDao().load(SharePreference.play_album_id)?.let {
                    requireView().findViewById<TextView>(R.id.textViewAlbum).text = it.name
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this);

    }

    fun add(item: Song) {
    }


}
