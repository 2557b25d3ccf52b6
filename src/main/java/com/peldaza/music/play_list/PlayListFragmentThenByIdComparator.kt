package com.peldaza.music.play_list

import com.peldaza.music.api.model.PlayList

// Falls back to id, descending, when the given comparator sees no difference
class PlayListFragmentThenByIdComparator(private val comparator: Comparator<PlayList>):
    Comparator<PlayList> {
    override fun compare(a: PlayList, b: PlayList): Int {
        val diff: Int = comparator.compare(a, b)
        return if (diff != 0) {
            diff
        } else compareValues(b.id, a.id)
    }
}
