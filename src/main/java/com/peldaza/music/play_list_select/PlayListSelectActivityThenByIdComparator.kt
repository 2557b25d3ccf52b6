/*
 * Adds a tiebreak to any playlist comparator: when names or other keys are equal, rows are ordered
 * by descending id.
 */
package com.peldaza.music.play_list_select

import com.peldaza.music.api.model.PlayList

import kotlin.comparisons.compareValues

class PlayListSelectActivityThenByIdComparator(private val comparator: Comparator<PlayList>) : Comparator<PlayList> {

    override fun compare(a: PlayList, b: PlayList): Int {
        val previousCompare = comparator.compare(a, b)
        // Only a zero from the wrapped comparator falls through to the swapped id comparison.
        return if (previousCompare == 0) compareValues(
                b.id,
                a.id
        ) else previousCompare
    }
}
