// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

/**
 * Reads local files and content Uris itself and hands network Uris to a base data source, as built by
 * {@link DefaultDataSourceFactory}; never opened by the stand-in player.
 */
public class DefaultDataSource implements DataSource {

    private final Context context;
    private final TransferListener listener;
    private final DataSource baseDataSource;

    public DefaultDataSource(Context context, TransferListener listener, DataSource baseDataSource) {
        this.context = context;
        this.listener = listener;
        this.baseDataSource = baseDataSource;
    }

    public Context getContext() {
        return context;
    }

    public TransferListener getListener() {
        return listener;
    }

    /** The source network Uris go to. */
    public DataSource getBaseDataSource() {
        return baseDataSource;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
