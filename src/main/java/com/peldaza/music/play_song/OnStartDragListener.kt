/*
 * Callback the adapter uses to ask its host to start dragging a row.
 */
package com.peldaza.music.play_song

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
