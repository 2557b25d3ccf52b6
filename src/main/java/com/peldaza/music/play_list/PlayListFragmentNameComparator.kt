package com.peldaza.music.play_list

import com.peldaza.music.api.model.PlayList

// Orders play lists by name, descending
class PlayListFragmentNameComparator: Comparator<PlayList> {
    override fun compare(a: PlayList, b: PlayList): Int {

        return compareValues(b.name,
            a.name)

    }



}
