// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.trackselection;

/** A track selector with limits on the video size; the stand-in player has no video tracks to limit. */
public class DefaultTrackSelector extends TrackSelector {

    /** Builds selection limits. */
    public static final class ParametersBuilder {

        /** Limits video to standard definition. */
        public ParametersBuilder setMaxVideoSizeSd() {
            return this;
        }
    }

    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder();
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
    }
}
