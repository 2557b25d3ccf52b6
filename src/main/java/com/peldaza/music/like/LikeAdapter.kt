/*
 * Lists songs through ListAdapter, where DiffUtil matches rows by song id and compares their
 * contents by equality. Each row is a LikeHolder that receives both click callbacks, and
 * changeItemWithPayload rebinds the rows whose id equals SharePreference.play_song_id, using an
 * InfoMessageChanged payload.
 */
package com.peldaza.music.like

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song

class LikeAdapter
    (
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) : ListAdapter<Song, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LikeHolder.create(parent,clickListener,clickListenerAdd)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = getItem(position)
        if (song != null) {
            (holder as LikeHolder).bind(song)
        }
    }

    // An empty payload list falls back to the full bind. Otherwise, the row is rebound only if an
    // InfoMessageChanged marker is present, and other payloads leave it untouched.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            val item = getItem(position)
            if(payloads.any { it is InfoMessageChanged }){
                (holder as LikeHolder).bind(item)
            }
        }
    }

    class InfoMessageChanged

    // Scans the whole current list, so every row whose id matches the playing song is notified,
    // not just the first.
    fun changeItemWithPayload() {
        for (i in 0 .. currentList.size - 1) {
            if (getItem(i).id == SharePreference.play_song_id) {
                notifyItemChanged(i, InfoMessageChanged())
            }
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Song>() {
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem == newItem
        }
    }
}
