// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2;

/** A player of a list of windows (one per media source). */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /** Playback moved on from one window to another by itself. */
    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    /** The position jumped because of a seek. */
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Told about the player's changes; every method does nothing unless overridden. */
    interface EventListener {

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }
    }
}
