// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.source;

/** Something a player can play: one window, or a list of them (ConcatenatingMediaSource). */
public interface MediaSource {

    /** A player using the source; told when the source's windows change. */
    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source);
    }

    /** A player starts using the source. A source whose windows never change can ignore this. */
    default void prepareSource(MediaSourceCaller caller) {
    }

    /** A player stops using the source. */
    default void releaseSource(MediaSourceCaller caller) {
    }
}
