package com.peldaza.music.song_select

import com.peldaza.music.api.model.Song

import java.util.Comparator

import kotlin.comparisons.compareValues

class SongSelectActivityStartAlbumListeningAddSongSpecialInlinedSortedByDescendingClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Song).id, (a as Song).id)
}
