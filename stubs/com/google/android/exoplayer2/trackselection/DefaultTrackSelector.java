// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.trackselection;

/** A track selector that keeps limits on the video size. */
public class DefaultTrackSelector extends TrackSelector {

    /** Fixed selection limits. */
    public static final class Parameters {
        public final int maxVideoWidth;
        public final int maxVideoHeight;

        Parameters(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    /** Builds {@link Parameters}. */
    public static final class ParametersBuilder {
        private int maxVideoWidth;
        private int maxVideoHeight;

        public ParametersBuilder() {
            this(new Parameters(Integer.MAX_VALUE, Integer.MAX_VALUE));
        }

        ParametersBuilder(Parameters from) {
            maxVideoWidth = from.maxVideoWidth;
            maxVideoHeight = from.maxVideoHeight;
        }

        public ParametersBuilder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
            this.maxVideoWidth = maxVideoWidth;
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        /** Limits video to standard definition: below 1280x720. */
        public ParametersBuilder setMaxVideoSizeSd() {
            return setMaxVideoSize(1279, 719);
        }

        public Parameters build() {
            return new Parameters(maxVideoWidth, maxVideoHeight);
        }
    }

    private volatile Parameters parameters = new ParametersBuilder().build();

    public DefaultTrackSelector() {
    }

    public Parameters getParameters() {
        return parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }
}
