/*
 * Hooks a row's view holder implements for selected and cleared states.
 */
package com.peldaza.music.play_song

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
