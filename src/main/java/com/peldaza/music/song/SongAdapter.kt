/*
 * Shows Song items in a RecyclerView, using ListAdapter to diff list updates with REPO_COMPARATOR
 * and building SongHolder rows wired to two click callbacks. changeItemWithPayload marks every row
 * whose id equals SharePreference.play_song_id with an InfoMessageChanged payload. The
 * payload-aware onBindViewHolder rebinds only rows carrying that payload and falls back to a full
 * bind when the payload list is empty.
 */
package com.peldaza.music.song

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song

class SongAdapter(
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit,
) : ListAdapter<Song, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SongHolder.create(parent, clickListener, clickListenerAdd)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = getItem(position)
        if (song != null) {
            (holder as SongHolder).bind(song)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full bind; the base implementation routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            var payloadContain = false
            for (payload in payloads) {
                if (payload is InfoMessageChanged){
                    payloadContain = true
                    break
                }
            }
            // If every payload is of some other type, the holder is left unchanged.
            if (payloadContain) {
                (holder as SongHolder).bind(item)
            }
        }
    }

    fun changeItemWithPayload() {
        // All rows are scanned, so several songs sharing the playing id each receive a
        // notification.
        for (i in 0 until currentList.size) {
            if (getItem(i).id == SharePreference.play_song_id) {
                notifyItemChanged(i, InfoMessageChanged())
            }
        }
    }

    /**
     * A marker whose type alone signals the partial rebind; it carries no data.
     */
    class InfoMessageChanged

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Song>() {
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
                // Only id, url and name are compared, so a change in any other Song field does not
                // make submitted lists rebind that row.
                return (oldItem.id == newItem.id) and (oldItem.url == newItem.url) and (oldItem.name == newItem.name)
            }
        }
    }

}
