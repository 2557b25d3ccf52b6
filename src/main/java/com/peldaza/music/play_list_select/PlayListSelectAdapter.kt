/*
 * Feeds playlists into a RecyclerView, building PlayListSelectHolder rows that carry both click
 * callbacks and diffing each submitted list by id, then by equality.
 */
package com.peldaza.music.play_list_select

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.peldaza.music.api.model.PlayList

class PlayListSelectAdapter(private val clickListener : (PlayList) -> Unit, private val clickListenerDelete : (PlayList) -> Unit) : ListAdapter<PlayList, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlayListSelectHolder.create(parent, clickListener, clickListenerDelete)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always creates a PlayListSelectHolder.
        getItem(position)?.let { (holder as PlayListSelectHolder).bind(it) }
    }

    companion object {

        /**
         * DiffUtil pairs old and new rows by id, then uses equals to decide whether a paired row
         * must be rebound, so a renamed playlist keeps its row but is redrawn.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<PlayList>() {

            override fun areItemsTheSame(oldItem: PlayList, newItem: PlayList): Boolean =
                    oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PlayList, newItem: PlayList): Boolean =
                    oldItem == newItem
        }
    }
}
