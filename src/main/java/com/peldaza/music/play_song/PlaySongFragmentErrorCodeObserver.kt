/*
 * Clears the stored token whenever an observed Int code counts as a failure under isCodeFail.
 */
package com.peldaza.music.play_song

import androidx.lifecycle.Observer

import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.isCodeFail

object PlaySongFragmentErrorCodeObserver : Observer<Int> {
    override fun onChanged(item: Int) {
        if (item.isCodeFail()) {
            SharePreference.token = ""
        }
    }
}
