// Stand-in for android-youtube-player 10 (com.pierfrancescosoffritti.androidyoutubeplayer), not the real
// library: written for this project from what its code calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player inside a {@link YouTubePlayerView}: no video is fetched or shown. It keeps the id of the
 * video it was last asked to load or cue and the state that follows from the calls made on it, and
 * tells its listeners on the main looper: onReady on the looper turn after a listener is added, PLAYING
 * when a video is loaded or played, VIDEO_CUED when one is cued, PAUSED, and ENDED when
 * {@link #endVideo()} is called (the stand-in for a video playing to its end).
 */
public final class StandInYouTubePlayer implements YouTubePlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    private final CopyOnWriteArrayList<YouTubePlayerListener> listeners = new CopyOnWriteArrayList<>();
    /** Listeners that got onReady (touched on the main looper only). */
    private final Set<YouTubePlayerListener> toldReady = new HashSet<>();

    private volatile boolean released;
    private String videoId;
    private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;

    StandInYouTubePlayer() {
    }

    // ---- YouTubePlayer ----

    @Override
    public synchronized void loadVideo(String videoId, float startSeconds) {
        if (released) {
            return;
        }
        if (videoId == null || videoId.trim().isEmpty()) {
            reportError(PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST);
            return;
        }
        this.videoId = videoId;
        report(PlayerConstants.PlayerState.PLAYING);
    }

    @Override
    public synchronized void cueVideo(String videoId, float startSeconds) {
        if (released) {
            return;
        }
        if (videoId == null || videoId.trim().isEmpty()) {
            reportError(PlayerConstants.PlayerError.INVALID_PARAMETER_IN_REQUEST);
            return;
        }
        this.videoId = videoId;
        report(PlayerConstants.PlayerState.VIDEO_CUED);
    }

    /** Plays the loaded or cued video; nothing without a video. */
    @Override
    public synchronized void play() {
        if (released || videoId == null || state == PlayerConstants.PlayerState.PLAYING) {
            return;
        }
        report(PlayerConstants.PlayerState.PLAYING);
    }

    @Override
    public synchronized void pause() {
        if (released || state != PlayerConstants.PlayerState.PLAYING) {
            return;
        }
        report(PlayerConstants.PlayerState.PAUSED);
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        if (released || !listeners.addIfAbsent(listener)) {
            return false;
        }
        handler.postAtTime(() -> tellReady(listener), token, SystemClock.uptimeMillis());
        return true;
    }

    // ---- for tests and the view ----

    /**
     * The video plays to its end: the state becomes ENDED and listeners hear it. Only a playing or
     * paused video can end; returns whether it did.
     */
    public synchronized boolean endVideo() {
        if (released || videoId == null || (state != PlayerConstants.PlayerState.PLAYING
                && state != PlayerConstants.PlayerState.PAUSED)) {
            return false;
        }
        report(PlayerConstants.PlayerState.ENDED);
        return true;
    }

    /** The id of the video last loaded or cued, or null. */
    public synchronized String getVideoId() {
        return videoId;
    }

    public synchronized PlayerConstants.PlayerState getState() {
        return state;
    }

    void release() {
        released = true;
        handler.removeCallbacksAndMessages(token);
        listeners.clear();
    }

    // ---- inside ----

    private synchronized void tellReady(YouTubePlayerListener listener) {
        if (released || !listeners.contains(listener) || !toldReady.add(listener)) {
            return;
        }
        listener.onReady(this);
    }

    private void report(PlayerConstants.PlayerState newState) {
        state = newState;
        handler.postAtTime(() -> {
            if (released) {
                return;
            }
            for (YouTubePlayerListener l : listeners) {
                l.onStateChange(this, newState);
            }
        }, token, SystemClock.uptimeMillis());
    }

    private void reportError(PlayerConstants.PlayerError error) {
        handler.postAtTime(() -> {
            if (released) {
                return;
            }
            for (YouTubePlayerListener l : listeners) {
                l.onError(this, error);
            }
        }, token, SystemClock.uptimeMillis());
    }
}
