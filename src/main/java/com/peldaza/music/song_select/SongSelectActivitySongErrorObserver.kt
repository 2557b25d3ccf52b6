/*
 * Logs each observed error string at verbose level, tagged apierror, without filtering.
 */
package com.peldaza.music.song_select

import androidx.lifecycle.Observer

import timber.log.Timber

internal object SongSelectActivitySongErrorObserver : Observer<String> {
    override fun onChanged(s: String) {
        Timber.v("apierror %s", s)
    }
}
