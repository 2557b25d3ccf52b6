// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** A data source reading over HTTP, and the errors such reading gives. */
public interface HttpDataSource extends DataSource {

    /** Reading over HTTP failed. */
    class HttpDataSourceException extends IOException {

        /** What was being read. */
        public final DataSpec dataSpec;

        public HttpDataSourceException(String message, DataSpec dataSpec) {
            super(message);
            this.dataSpec = dataSpec;
        }
    }

    /** The server answered with a status code other than 2xx. */
    final class InvalidResponseCodeException extends HttpDataSourceException {

        public InvalidResponseCodeException(int responseCode, DataSpec dataSpec) {
            super("Response code: " + responseCode, dataSpec);
        }
    }
}
