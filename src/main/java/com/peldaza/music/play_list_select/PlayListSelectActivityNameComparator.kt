/*
 * Sorts playlists by name in descending order, because compareValues receives o2 before o1.
 */
package com.peldaza.music.play_list_select

import com.peldaza.music.api.model.PlayList

import kotlin.comparisons.compareValues

class PlayListSelectActivityNameComparator : Comparator<PlayList> {
    override fun compare(o1: PlayList, o2: PlayList): Int =
            compareValues(o2.name, o1.name)
}
