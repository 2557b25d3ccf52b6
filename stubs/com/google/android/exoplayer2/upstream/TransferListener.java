// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

/**
 * Told about data transfers. The stand-in player transfers nothing, so it has nothing to be told;
 * the type is here so that a bandwidth meter can be handed to data source factories.
 */
public interface TransferListener {
}
