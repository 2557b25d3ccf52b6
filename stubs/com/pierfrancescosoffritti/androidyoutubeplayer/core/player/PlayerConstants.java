// Stand-in for android-youtube-player 10 (com.pierfrancescosoffritti.androidyoutubeplayer), not the real
// library: written for this project from what its code calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/** States and errors a YouTube player reports. */
public final class PlayerConstants {

    public enum PlayerState {
        UNSTARTED, ENDED, PLAYING, PAUSED, VIDEO_CUED
    }

    public enum PlayerError {
        INVALID_PARAMETER_IN_REQUEST
    }

    private PlayerConstants() {
    }
}
