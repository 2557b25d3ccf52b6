package com.peldaza.music.play_list

import com.peldaza.music.api.model.PlayList

// Orders play lists by name, descending
class PlayListFragmentStartAlbumListeningSpecialInlinedCompareByDescendingClosure1x1<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {

        return compareValues((b as PlayList).name,
            (a as PlayList).name)

    }



}
