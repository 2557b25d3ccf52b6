/*
 * Drives the fragment's YouTube player. When the player is ready, it records the player on the
 * fragment, loads the current song by its saved id, sets the like icon and starts or cues that
 * video. It also hides the ad banner in full screen and, when a video ends, asks the fragment to
 * play the next one. State is shared through the fragment's youTube and song fields, and both
 * callbacks overwrite them.
 */
package com.peldaza.music.video

import android.view.View
import android.widget.ImageView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.google.android.gms.ads.AdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber

public class VideoFragmentPlayerListener(private val videoFragment: VideoFragment) :
    AbstractYouTubePlayerListener() {
    override fun onReady(youTube: YouTubePlayer) {
        videoFragment.youTube = youTube

        // A null result means no song matches the saved id; the like icon then stays untouched and
        // no video is loaded.
        videoFragment.song = videoFragment.dao.load(SharePreference.play_song_id)
        if (videoFragment.song != null) {
            Timber.v("check_play is %s", videoFragment.song!!.name)
            videoFragment.requireView().findViewById<ImageView>(R.id.imageViewLike).visibility =
                View.VISIBLE
            // An is_like of 1 shows the red icon; any other value, including 0, shows the plain
            // one.
            if (videoFragment.song!!.is_like == 1) {
                videoFragment.requireView().findViewById<ImageView>(R.id.imageViewLike)
                    .setImageResource(R.drawable.ic_like_red)
            } else {
                videoFragment.requireView().findViewById<ImageView>(R.id.imageViewLike)
                    .setImageResource(R.drawable.ic_like)
            }
            // Starts at second 0. The library plays the video only if the lifecycle is resumed and
            // otherwise just cues it.
            YouTubePlayerUtils.loadOrCueVideo(youTube, videoFragment.lifecycle, videoFragment.song!!.url, 0f)

        }

        // Hide the ad banner while the player is in full screen
        videoFragment.requireView().findViewById<YouTubePlayerView>(R.id.youTubePlayerView)
            .addFullScreenListener(object : YouTubePlayerFullScreenListener {


                override fun onYouTubePlayerEnterFullScreen() {
                    videoFragment.requireView().findViewById<AdView>(R.id.ad_view).visibility = View.GONE
                }

                override fun onYouTubePlayerExitFullScreen() {
                    videoFragment.requireView().findViewById<AdView>(R.id.ad_view).visibility = View.VISIBLE
                }
            });



    }

    override fun onError(youTube: YouTubePlayer, error: PlayerConstants.PlayerError) {
        super.onError(youTube, error)
        Timber.v("check_play onError %s", videoFragment.song?.name)
    }

    override fun onStateChange(
        youTube: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        super.onStateChange(youTube, state)
        Timber.v(
            "check_play onStateChange %s",
            videoFragment.song?.name
        )
        // The player is stored again on every state change, before ENDED triggers the next song,
        // so the non-null assertion below holds.
        videoFragment.youTube = youTube
        if (state == PlayerConstants.PlayerState.ENDED) {
            videoFragment.setPlayNextVideo(videoFragment.youTube!!)
        } else if (state == PlayerConstants.PlayerState.PLAYING) {

        }
    }

}
