/*
 * Logs an observed integer code at verbose level only when isCodeFail reports it as a failure.
 */
package com.peldaza.music.song_select

import androidx.lifecycle.Observer

import com.peldaza.music.api.isCodeFail

import timber.log.Timber

internal object SongSelectActivityErrorCodeObserver : Observer<Int> {
    override fun onChanged(integer: Int) {
        if (integer.isCodeFail()) {
            Timber.v("apierror %s", integer)
        }
    }
}
