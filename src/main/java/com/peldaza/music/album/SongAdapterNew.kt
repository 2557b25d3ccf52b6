package com.peldaza.music.album

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.api.model.Song

class SongAdapterNew(
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit,
) : ListAdapter<Song, RecyclerView.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SongHolderNew.create(parent, clickListener, clickListenerAdd)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as SongHolderNew).bind(item)
        }
    }

    companion object {
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Song>() {
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
                return (oldItem.id == newItem.id) and (oldItem.url == newItem.url) and (oldItem.name == newItem.name)
            }
        }
    }
}
