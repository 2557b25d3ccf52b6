package com.peldaza.music.play_list

import com.peldaza.music.api.model.PlayList

// Falls back to id, descending, when the given comparator sees no difference
class PlayListFragmentStartAlbumListeningSpecialInlinedThenByDescendingClosure1x1<T>(private val comparator: Comparator<T>):
    Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val diff: Int = comparator.compare(a, b)
        return if (diff != 0) {
            diff
        } else compareValues((b as PlayList).id, (a as PlayList).id)
    }
}
