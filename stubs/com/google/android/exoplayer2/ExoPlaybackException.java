// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2;

import java.io.IOException;

/** An error while playing. */
public final class ExoPlaybackException extends Exception {

    /** The error came from loading a media source; {@link #getSourceException()} gives the cause. */
    public static final int TYPE_SOURCE = 0;

    /** One of the TYPE_ constants. */
    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** The loading error; only for {@link #TYPE_SOURCE}. */
    public IOException getSourceException() {
        if (type != TYPE_SOURCE) {
            throw new IllegalStateException("not a source error: type " + type);
        }
        return (IOException) getCause();
    }
}
