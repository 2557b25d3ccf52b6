/*
 * Shows one play list as a RecyclerView row, with its name, a cover image and tap and delete
 * actions. The companion factory inflates the row and builds the holder, the init block wires both
 * click handlers once, and bind fills the row each time the adapter reuses it. The click handlers
 * read the play list that bind last stored, so they always report the row's current item. For the
 * cover, bind reads the play list's entries and songs from the Koin-injected AppDatabase inline
 * and hands the image to Glide.
 */
package com.peldaza.music.play_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldaza.music.R
import com.peldaza.music.api.getThumbnail
import com.peldaza.music.api.model.PlayList
import com.peldaza.music.api.retrofit.AppDatabase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import org.koin.core.KoinComponent
import org.koin.core.inject

class PlayListHolder (
    view: View,
    private val clickListener: (PlayList) -> Unit,
    private val clickListenerDelete: (PlayList) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Inflates item_play_list with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    companion object {
        fun create(parent: ViewGroup, clickListener: (PlayList) -> Unit, clickListenerDelete: (PlayList)-> Unit): PlayListHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_play_list, parent, false)
            return PlayListHolder(view, clickListener, clickListenerDelete)
        }
    }

    /**
     * Holds the play list from the latest bind; while it is null, taps on the row or the delete
     * icon do nothing.
     */
    private var item: PlayList? = null
    var textViewAlbum = view.findViewById<AppCompatTextView>(R.id.textViewName)
    var imageViewDelete = view.findViewById<ImageView>(R.id.imageViewDelete)
    var constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
    var imageViewAlbum = view.findViewById<ShapeableImageView>(R.id.imageViewAlbum)
    /**
     * Resolved through Koin on first access, which is the first call to bind.
     */
    val appDatabase: AppDatabase by inject()



    /**
     * Registered once per holder; each listener reads item when tapped, so a recycled holder
     * passes on the play list it now shows.
     */
    init {
        constraintLayout.setOnClickListener {

            item?.let { clickListener(it) }
        }

        imageViewDelete.setOnClickListener {
            item?.let { clickListenerDelete(it) }
        }
    }

    fun bind(item: PlayList) {
        textViewAlbum.text = item.name

        this.item = item
        // The entries are keyed by the play list id, and only the first entry's song_id is used to
        // pick the cover.
        val listPlayListSong = appDatabase.albumSongDao().loadListAlbum(item.id)
        if(listPlayListSong.isNotEmpty()){
            // Cover of the first song in the play list
            val song = appDatabase.songDao().load(listPlayListSong[0].song_id)
            // If no song is stored for that song_id, the placeholder is shown instead of a
            // thumbnail.
            if (song != null) {
                // CenterCrop runs before RoundedCorners(16), so the 16 px corners are cut from the
                // already cropped image.
                Glide.with(imageViewAlbum.context)
                    .load(song.getThumbnail())
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(16)
                                )
                            )
                    )
                    .into(imageViewAlbum)
            } else {
                Glide.with(imageViewAlbum.context)
                    .load(R.drawable.ic_empty_album)
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(16)
                                )
                            )
                    )
                    .into(imageViewAlbum)
            }
        }else {
            // An empty play list also gets the placeholder, which replaces any cover left over
            // from the holder's previous item.
            Glide.with(imageViewAlbum.context)
                .load(R.drawable.ic_empty_album)
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(16)
                            )
                        )
                )
                .into(imageViewAlbum)
        }}

}
