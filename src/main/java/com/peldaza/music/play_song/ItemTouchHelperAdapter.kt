/*
 * Callbacks through which a list adapter reorders or removes an item.
 */
package com.peldaza.music.play_song

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPos:Int,toPos:Int):Boolean
    fun onItemDismiss(pos:Int)
}
