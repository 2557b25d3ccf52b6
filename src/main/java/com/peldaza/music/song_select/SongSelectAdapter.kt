/*
 * Feeds a list of songs into a RecyclerView, building SongSelectHolder rows that receive both
 * click callbacks. DiffUtil treats songs with equal ids as the same item and redraws one only when
 * the whole Song differs. changeItemWithPayload marks rows whose id matches the stored
 * playing-song id with an InfoMessageChanged payload. The payload-aware bind path then rebinds
 * just those rows instead of treating the update as a full bind.
 */
package com.peldaza.music.song_select

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song

class SongSelectAdapter(
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) :
    ListAdapter<Song, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    /**
     * Marker payload that carries no data; only its type is checked when binding.
     */
    class InfoMessageChanged

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Song>() {
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SongSelectHolder.create(
            parent, clickListener, clickListenerAdd
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = getItem(position)
        if (song != null) {
            (holder as SongSelectHolder).bind(song)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val song = getItem(position)
            if (payloads.any { it is InfoMessageChanged }) {
                (holder as SongSelectHolder).bind(song)
            }
        }
    }

    // Rebinds every row showing the currently playing song.
    fun changeItemWithPayload() {
        for (pos in 0..currentList.size - 1) {
            if (getItem(pos).id == SharePreference.play_song_id) {
                notifyItemChanged(pos, InfoMessageChanged())
            }
        }
    }
}
