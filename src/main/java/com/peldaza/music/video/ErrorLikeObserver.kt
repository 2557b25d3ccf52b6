/*
 * Logs each observed like error message, including null, at verbose level.
 */
package com.peldaza.music.video

import androidx.lifecycle.Observer
import timber.log.Timber

internal class ErrorLikeObserver : Observer<String> {
    override fun onChanged(error: String?) {
        Timber.v("getlike error %s", error)
    }
}
