/*
 * Sorts songs by descending id, because the comparison passes b's id before a's.
 */
package com.peldaza.music.song_select

import com.peldaza.music.api.model.Song

import java.util.Comparator

import kotlin.comparisons.compareValues

class SongSelectActivityAddSongComparator : Comparator<Song> {
    override fun compare(a: Song, b: Song): Int = compareValues(b.id, a.id)
}
