package com.peldaza.music.music

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.io.IOException

class CustomPolicy : DefaultLoadErrorHandlingPolicy() {

    // A lost connection is retried every 5 seconds, any other error is surfaced
    override fun getRetryDelayMsFor(dataType: Int, loadDurationMs: Long, exception: IOException, errorCount: Int): Long {
        return if (exception is HttpDataSource.HttpDataSourceException && exception !is HttpDataSource.InvalidResponseCodeException) {
            5000
        } else {
            C.TIME_UNSET
        }
    }

    override fun getMinimumLoadableRetryCount(dataType: Int) = Int.MAX_VALUE
}
