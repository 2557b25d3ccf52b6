// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

/**
 * Where a media source reads its bytes from. The stand-in player decodes nothing, so nothing opens or
 * reads a data source here.
 */
public interface DataSource {

    /** Makes data sources; given to ProgressiveMediaSource.Factory. */
    interface Factory {
    }
}
