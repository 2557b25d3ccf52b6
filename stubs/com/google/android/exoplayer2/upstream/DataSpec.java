// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** What to read. */
public final class DataSpec {

    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
