/*
 * Logs every observed like result code, and logs it again as an error when isCodeFail holds.
 */
package com.peldaza.music.video

import androidx.lifecycle.Observer
import com.peldaza.music.api.isCodeFail
import timber.log.Timber

internal class ErrorCodeLikeObserver : Observer<Int> {
    override fun onChanged(code: Int) {
        Timber.v("getlike token isCodeFail %s", code)
        if (code.isCodeFail()) {
            Timber.v("getlike error %s", code)
        }
    }
}
