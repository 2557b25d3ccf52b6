// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** What to read: a Uri and the part of it. */
public final class DataSpec {

    public final Uri uri;
    public final long position;
    /** Bytes to read, or -1 for all that follow {@link #position}. */
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0, -1);
    }

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + "]";
    }
}
