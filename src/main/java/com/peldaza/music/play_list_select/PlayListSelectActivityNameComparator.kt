package com.peldaza.music.play_list_select

import com.peldaza.music.api.model.PlayList

import kotlin.comparisons.compareValues

class PlayListSelectActivityStartAlbumListeningSpecialInlinedCompareByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
            compareValues((o2 as PlayList).name, (o1 as PlayList).name)
}
