// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/** Makes {@link CacheDataSource}s over one cache and an upstream factory. */
public final class CacheDataSourceFactory implements DataSource.Factory {

    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final int flags;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        this(cache, upstreamFactory, 0);
    }

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, int flags) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.flags = flags;
    }

    public Cache getCache() {
        return cache;
    }

    public DataSource.Factory getUpstreamFactory() {
        return upstreamFactory;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public CacheDataSource createDataSource() {
        return new CacheDataSource(cache, upstreamFactory.createDataSource(), flags);
    }
}
