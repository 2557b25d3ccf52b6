// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/** Makes data sources that read through one cache from an upstream factory; nothing reads them here. */
public final class CacheDataSourceFactory implements DataSource.Factory {

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
    }
}
