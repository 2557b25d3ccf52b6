package com.peldaza.music.play_list_select

import com.peldaza.music.api.model.PlayList

import kotlin.comparisons.compareValues

class PlayListSelectActivityStartAlbumListeningSpecialInlinedThenByDescendingClosure1x1<T>(private val thenByDescending: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val previousCompare = thenByDescending.compare(a, b)
        return if (previousCompare == 0) compareValues(
                (b as PlayList).id,
                (a as PlayList).id
        ) else previousCompare
    }
}
