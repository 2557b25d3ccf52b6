/*
 * Observes String values and does nothing with any of them, null included.
 */
package com.peldaza.music.play_song

import androidx.lifecycle.Observer

object PlaySongFragmentErrorObserver : Observer<String> {
    override fun onChanged(it: String?) {}
}
