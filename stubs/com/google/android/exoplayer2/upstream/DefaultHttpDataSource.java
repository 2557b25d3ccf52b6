// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** An HTTP data source as built by {@link DefaultHttpDataSourceFactory}; never opened by the stand-in player. */
public class DefaultHttpDataSource implements HttpDataSource {

    private final String userAgent;
    private final TransferListener listener;

    public DefaultHttpDataSource(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public TransferListener getListener() {
        return listener;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
