// Stand-in for android-youtube-player 10 (com.pierfrancescosoffritti.androidyoutubeplayer), not the real
// library: written for this project from what its code calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A view holding a YouTube player ({@link StandInYouTubePlayer}: nothing is fetched or drawn) and its
 * controls. Observing a lifecycle, it pauses the player when the lifecycle stops and releases it when
 * the lifecycle is destroyed. Full screen makes the view fill its parent and tells the full-screen
 * listeners. Unless its height is fixed, the view is as high as 9/16 of its width (a video frame).
 * Reads no XML attributes.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    private final StandInYouTubePlayer player = new StandInYouTubePlayer();
    private final PlayerUiController playerUiController;
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new LinkedHashSet<>();
    private boolean fullScreen;
    private boolean sizeSaved;
    private int widthBeforeFullScreen;
    private int heightBeforeFullScreen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerUiController = new PlayerUiController(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(width * 9 / 16, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Adds a listener to the player; it gets onReady on the next turn of the main looper. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return player.addListener(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            widthBeforeFullScreen = params.width;
            heightBeforeFullScreen = params.height;
            sizeSaved = true;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && sizeSaved) {
            params.width = widthBeforeFullScreen;
            params.height = heightBeforeFullScreen;
            setLayoutParams(params);
        }
        sizeSaved = false;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerExitFullScreen();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /** Stops the player for good: no more calls reach its listeners. */
    public void release() {
        player.release();
    }

    /** The player inside the view (the one listeners get in onReady). */
    public StandInYouTubePlayer getYouTubePlayer() {
        return player;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }
}
