// Stand-in for android-youtube-player 10 (com.pierfrancescosoffritti.androidyoutubeplayer), not the real
// library: written for this project from what its code calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/** States and errors a YouTube player reports. */
public final class PlayerConstants {

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    public enum PlayerError {
        UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    }

    private PlayerConstants() {
    }
}
