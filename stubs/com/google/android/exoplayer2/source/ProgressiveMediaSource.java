// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/** One media file at a Uri (mp3 and the like), read through a data source factory. */
public final class ProgressiveMediaSource implements MediaSource {

    /** Makes {@link ProgressiveMediaSource}s that share a data source factory and an error policy. */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private LoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
            return this;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory, loadErrorHandlingPolicy);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;

    private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public LoadErrorHandlingPolicy getLoadErrorHandlingPolicy() {
        return loadErrorHandlingPolicy;
    }

    @Override
    public String toString() {
        return "ProgressiveMediaSource(" + uri + ")";
    }
}
