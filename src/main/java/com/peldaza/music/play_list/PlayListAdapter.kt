/*
 * Shows PlayList items in a RecyclerView. Each row is built by PlayListHolder.create with an open
 * callback and a delete callback, then bound to its item. New lists are diffed by REPO_COMPARATOR,
 * which matches rows by id and rebinds a row when its item is no longer equal.
 */
package com.peldaza.music.play_list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.api.model.PlayList

class PlayListAdapter(
    private val clickListener: (PlayList) -> Unit,
    private val clickListenerDelete: (PlayList) -> Unit
) : ListAdapter<PlayList, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayListHolder.create(parent, clickListener, clickListenerDelete)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current: PlayList? = getItem(position)
        // A null item skips bind, so a recycled holder keeps whatever it showed before.
        if (current != null) {
            (holder as PlayListHolder).bind(current)
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<PlayList>() {
            override fun areItemsTheSame(oldItem: PlayList, newItem: PlayList): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PlayList, newItem: PlayList): Boolean {
                // Relies on PlayList equals, so a playlist with the same id but changed fields is
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
