/*
 * Shows a collapsible YouTube video player with a like button, a list of songs, a banner ad and a
 * picture-in-picture control. onViewCreated wires all of this together. It attaches the player to
 * the view lifecycle, registers observers on the like and song-list view models and then requests
 * the song list. setPlayNextVideo picks the song after the stored current one and loads it into a
 * given player, while download plays a tapped song through the held youTube player. Two pieces of
 * state are shared across methods: `song` (read by the like button, updated by like responses) and
 * `youTube` (cleared in onDestroyView).
 */
package com.peldaza.music.video

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.AlbumDao
import com.peldaza.music.api.dao.PlayListDao
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.QueryLiveSong
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.request.SongLikeRequest
import com.peldaza.music.api.response.SongResponse
import com.peldaza.music.api.view_model.LikeViewModel
import com.peldaza.music.api.view_model.SongListViewModel
import com.peldaza.music.api.nonNull
import com.peldaza.music.api.setSafeOnClickListener
import com.peldaza.music.base.BaseFragment
import com.peldaza.music.main.MainActivity
import com.peldaza.music.main.SingleViewTouchableMotionLayout
import com.peldaza.music.music.Events
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils

import kotlinx.android.synthetic.main.fragment_video_collapse.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import kotlin.math.abs

class VideoFragment : BaseFragment() {
    companion object {

        fun newInstance(): VideoFragment =
            VideoFragment()
    }

    /**
     * Its data stream delivers the SongResponse for each like request; error and error_code carry
     * failures.
     */
    val likeViewModel: LikeViewModel by viewModel()

    /**
     * Created in setupRecycleview, which must run before startSongListening because that observer
     * calls submitList on it.
     */
    lateinit var adapter: VideoAdapter

    val songListViewModel: SongListViewModel by viewModel()

    val dao: SongDao by inject()

    val albumDao: AlbumDao by inject()

    val myAlbumDao: PlayListDao by inject()


    /**
     * The song whose like state the button shows; it stays null until setPlayNextVideo or download
     * sets it, and like clicks do nothing while it is null.
     */
    var song: Song? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_video_collapse, container, false)

    /**
     * The order matters: the adapter is built before the song-list observer uses it, and observers
     * are attached before getPlayData so the result is observed. The EventBus registration is
     * undone in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        setupSong()
        setupRecycleview()
        startListeningLike()
        listenToErrorCodeLike()
        listenToErrorsLike()
        startSongListening()
        songListViewModel.getPlayData(QueryLiveSong())
        initPictureInPicture()

        MobileAds.initialize(requireContext(), VideoFragmentAdsInitListener)
        val adRequest = AdRequest.Builder().build()
        view.findViewById<AdView>(R.id.ad_view).loadAd(adRequest)
        setupClick()
    }

    private fun setupClick() {
        // Mirrors this layout's transition progress onto the activity's constraintLayout
        // MotionLayout so both animate together.
        requireView().findViewById<SingleViewTouchableMotionLayout>(R.id.motionLayout)
            .addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                    Log.e("onTransitionChange ", "VideoFragment $progress")
                    // This cast throws if the host activity is not a MainActivity.
                    val mainActivity = activity as MainActivity
                    if (endId != R.layout.fragment_music_fullscreen_up) {
                        // A MotionLayout that has not been laid out yet is not updated directly;
                        // the update is posted to run after its pending layout pass.
                        if (ViewCompat.isLaidOut(mainActivity.findViewById<MotionLayout>(R.id.constraintLayout))) {
                            mainActivity.findViewById<MotionLayout>(R.id.constraintLayout)
                                .setProgress(abs(progress))
                        } else {
                            mainActivity.findViewById<MotionLayout>(R.id.constraintLayout)
                                .post(VideoFragmentProgressUpdate(mainActivity, progress)
                                )
                        }
                    }
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    Log.e("onTransitionCompleted ", "VideoFragment")
                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }

            })

        imageViewLike.setSafeOnClickListener {
            song?.let {
                // 1 - is_like flips the flag: a liked song (1) sends 0, an unliked one (0) sends
                // 1. The icon changes only when the response arrives in startListeningLike.
                likeViewModel.getData(SongLikeRequest(it.id, 1 - it.is_like))
            }
        }
    }


    fun setupSong() {
        val playFrom = SharePreference.play_from
        // Derives a display name from play_from. 0 uses the album with play_album_id and 1 the
        // playlist with that id, each falling back to a fixed string when the DAO returns null;
        // any other value uses the likes string.
        val playName = when (playFrom) {
            0 -> {
                if (albumDao.load(SharePreference.play_album_id) != null) {
                    albumDao.load(SharePreference.play_album_id)!!.name

                } else {
                    getString(R.string.your_album)

                }
            }
            1 -> {
                if (myAlbumDao.load(SharePreference.play_album_id) != null) {
                    myAlbumDao.load(SharePreference.play_album_id)!!.name

                } else {
                    getString(R.string.your_playlist)
                }
            }
            else -> getString(R.string.your_like)
        }
        Timber.v("check_play PLAYING 2")
        initYouTubePlayerView()
    }

    /**
     * Runs on the main thread for each SongPlayed event and only logs the song id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Events.SongPlayed) {
        Timber.v("check_play event.song.id %s", event.song.id)
    }

    private fun initYouTubePlayerView() {
        // Observing the view lifecycle lets the player view follow the fragment's view.
        viewLifecycleOwner.lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addYouTubePlayerListener(VideoFragmentPlayerListener(this))
    }


    internal fun setPlayNextVideo(youTubePlayer: YouTubePlayer) {
        val playFrom = SharePreference.play_from
        // The source list follows play_from. 0 loads the album by play_album_id, 1 loads the
        // user's album by my_album_id, and anything else loads songs with like flag 1.
        val songList = when (playFrom) {
            0 -> dao.loadListByAlbum(
                SharePreference.play_album_id
            )
            1 -> dao.loadListByMyAlbum(
                SharePreference.my_album_id
            )
            else -> dao.loadListByLike(1)
        }

        // position ends one past the current song, or at the list size if it is not found
        var position = 0
        for (sg in songList) {
            if (sg.id == SharePreference.play_song_id) {
                position++
                break
            }
            position++
        }
        // Example with ids [5, 8, 9]: a current id of 8 gives position 2 and plays 9. A current id
        // of 9, or an id not in the list, gives 3 == size and wraps to 5. An empty list gives 0 ==
        // 0, firstOrNull is null and nothing loads.
        song = if (position == songList.size) songList.firstOrNull()
        else songList[position]

        song?.let {
            Timber.v("check_play is %s", it.name)
            imageViewLike.visibility = View.VISIBLE
            if (it.is_like == 1) {
                imageViewLike.setImageResource(R.drawable.ic_like_red)
            } else {
                imageViewLike.setImageResource(R.drawable.ic_like)
            }
            // Depending on the fragment lifecycle state, the helper either plays the video or only
            // cues it, starting at 0 seconds.
            YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer, lifecycle, it.url, 0f
            )
        }
    }

    fun setupRecycleview() {
        // Tapping a card calls download. Single-column grid.
        adapter = VideoAdapter(this::download, this::add)
        recyclerViewCard.adapter = adapter
        recyclerViewCard.layoutManager = GridLayoutManager(requireContext(), 1)
    }

    /**
     * Does nothing while youTube is null. Otherwise it stores the song id, so a later
     * setPlayNextVideo continues after this song, and then makes it the current song and loads its
     * url.
     */
    fun download(item: Song) {
        youTube?.let {
            SharePreference.play_song_id = item.id
            song = item
            Timber.v("song_name is %s", item.name)
            Timber.v("fetchxa my_album_id %s", SharePreference.my_album_id)
            imageViewLike.visibility = View.VISIBLE
            if (item.is_like == 1) {
                imageViewLike.setImageResource(R.drawable.ic_like_red)
            } else {
                imageViewLike.setImageResource(R.drawable.ic_like)
            }
            // youTube is read again here, so a null at this point also skips loading.
            youTube?.let {
                YouTubePlayerUtils.loadOrCueVideo(
                    it, lifecycle, item.url, 0f
                )
            }
        }
    }

    fun add(item: Song) {
    }

    private fun startSongListening() {
        // Each non-null list replaces the adapter's contents.
        songListViewModel.data.nonNull()
            .observe(viewLifecycleOwner, Observer<List<Song>> { songList ->
                adapter.submitList(songList)
                Timber.v("fetchxa songList %s", songList.size)
            })
    }

    private fun startListeningLike() {
        likeViewModel.data.nonNull().observe(viewLifecycleOwner, Observer<SongResponse> { response ->
            song?.is_like = response.data.is_like
            if (response.data.is_like == 1) {
                imageViewLike.setImageResource(R.drawable.ic_like_red)
            } else {
                imageViewLike.setImageResource(R.drawable.ic_like)
            }
        })
    }

    private fun listenToErrorCodeLike() {
        likeViewModel.init()
        likeViewModel.error_code.nonNull().observe(
            viewLifecycleOwner, ErrorCodeLikeObserver()
        )
    }

    private fun listenToErrorsLike() {
        likeViewModel.error.nonNull().observe(viewLifecycleOwner, ErrorLikeObserver())
    }

    private fun initPictureInPicture() {
        // Builds an icon and inserts it into the player's own controls.
        val pictureInPictureIcon = ImageView(requireContext())
        pictureInPictureIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_picture_in_picture_24dp
            )
        )
        pictureInPictureIcon.contentDescription = getString(R.string.picture_in_picture)

        pictureInPictureIcon.setOnClickListener {
            // this feature only works on devices with Android N and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (requireActivity().packageManager.hasSystemFeature(
                        PackageManager.FEATURE_PICTURE_IN_PICTURE
                    )
                ) {
                    requireActivity().enterPictureInPictureMode()
                }
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle("Can't enter picture in picture mode")
                    .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                    .show()
            }
        }

        youTubePlayerView.playerUiController.addView(pictureInPictureIcon)
    }

    /**
     * In picture-in-picture the player fills the window with its controls hidden and the like
     * button removed; leaving the mode restores all three.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            youTubePlayerView.enterFullScreen()
            youTubePlayerView.playerUiController.showUi(false)
            imageViewLike.visibility = View.GONE
        } else {
            youTubePlayerView.exitFullScreen()
            youTubePlayerView.playerUiController.showUi(true)
            imageViewLike.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated so events stop reaching a fragment without a
        // view.
        EventBus.getDefault().unregister(this)
        if (youTubePlayerView != null) {
            youTubePlayerView.release()
        }
        // Clearing the player handle makes later download calls do nothing.
        youTube = null
    }

    /**
     * The player handle used by download. It is null until assigned elsewhere and is reset to null
     * in onDestroyView.
     */
    var youTube: YouTubePlayer? = null
}
