// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.trackselection;

/** Chooses which tracks a player plays (the stand-in player has none to choose from). */
public abstract class TrackSelector {
}
