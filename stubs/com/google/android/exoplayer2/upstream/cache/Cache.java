// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** A cache of media bytes kept in a folder. */
public interface Cache {

    /** The folder the cache keeps its files in. */
    File getCacheDir();

    /** Bytes the cache holds now. */
    long getCacheSpace();

    /** Lets go of the folder; the cache must not be used afterwards. */
    void release();
}
