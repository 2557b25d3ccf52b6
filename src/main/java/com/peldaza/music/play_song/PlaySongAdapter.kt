/*
 * Shows an album's songs and keeps their stored order in step with drags and removals. A long
 * click on a row asks the listener to start a drag. A move swaps the two songs' stored order ids,
 * and a dismissal deletes the stored entry. After each change, an edited copy of the list is
 * resubmitted.
 */
package com.peldaza.music.play_song

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase

import org.koin.core.KoinComponent
import org.koin.core.inject

import java.util.Collections

class PlaySongAdapter(internal var context: Context,private val listener:OnStartDragListener,
                      private val clickListenerDelete:(Song)->Unit
):ListAdapter<Song, PlaySongHolder>(REPO_COMPARATOR), ItemTouchHelperAdapter, KoinComponent {

    /**
     * Injected by Koin; its album-song DAO loads entries by song id and
     * SharePreference.my_album_id.
     */
    val appDatabase: AppDatabase by inject()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):PlaySongHolder{
        return PlaySongHolder.create(parent,clickListenerDelete)
    }
    override fun onBindViewHolder(holder: PlaySongHolder, position: Int) {
        holder.bind(context,getItem(position),position)
        holder.constraintLayout.setOnLongClickListener {
            listener.onStartDrag(holder)
            // Returning false leaves the long click unconsumed.
            false
        }
    }

    /**
     * Example: moving 2 to 4 exchanges the my_id of those two stored entries and swaps positions 2
     * and 4 in a copy; returns true even when nothing changed.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        if(fromPos>=0 && toPos>=0){
            val from_song=getItem(fromPos)
            val to_song = getItem(toPos)
            var fromPlayListSong = appDatabase.albumSongDao().load(from_song.id, SharePreference.my_album_id)

            var toPlayListSong = appDatabase.albumSongDao().load(to_song.id, SharePreference.my_album_id)
            // Swap the stored order ids of the two songs
            if (fromPlayListSong != null && toPlayListSong!= null) {
                var temp = fromPlayListSong.my_id
                fromPlayListSong.my_id = toPlayListSong.my_id
                toPlayListSong.my_id = temp
                appDatabase.albumSongDao().insert(fromPlayListSong)
                appDatabase.albumSongDao().insert(toPlayListSong)
                // ListAdapter skips a resubmitted same list instance, so the swap goes into a
                // copy.
                submitList(currentList.toMutableList().also { Collections.swap(it, fromPos, toPos) })
            }
        }
        return true
    }

    override fun onItemDismiss(pos: Int) {
        val item = getItem(pos)
        val song= appDatabase.albumSongDao().load(item.id,SharePreference.my_album_id)
        if(song!=null) {
            appDatabase.albumSongDao().delete(song.my_id)
        }
        // The row goes away even if no stored entry was found.
        submitList(currentList.toMutableList().also { it.removeAt(pos) })
    }

    companion object{
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Song>() {
            // Rows match by song id; unequal Song values with the same id are rebound.
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
                return oldItem == newItem
            }
        }
    }
}
