// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), not the real library:
// written for this project from what its code calls.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** Decides what a failed load leads to. Times are in ms; C.TIME_UNSET means "don't". */
public interface LoadErrorHandlingPolicy {

    /** How long to wait before loading again (C.TIME_UNSET: give up, the error is fatal). */
    long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount);

    /** How many times a load is retried at least before its error is reported. */
    int getMinimumLoadableRetryCount(int dataType);
}
