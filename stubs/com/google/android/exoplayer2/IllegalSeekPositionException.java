// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2;

/** Thrown by a seek to a window the prepared list does not have. */
public final class IllegalSeekPositionException extends IllegalStateException {

    public final int windowIndex;
    public final long positionMs;

    public IllegalSeekPositionException(int windowIndex, long positionMs) {
        super("no window " + windowIndex + " to seek to (position " + positionMs + " ms)");
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
