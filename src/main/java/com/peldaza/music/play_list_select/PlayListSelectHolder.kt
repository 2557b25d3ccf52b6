/*
 * Binds one playlist row: it shows the name, picks a cover image from the local database and
 * forwards taps to the adapter's callback. The holder keeps the bound playlist in item, so the
 * click listeners set once in init act on whichever playlist the row currently shows. The cover is
 * the thumbnail of the song in the playlist's first album-song link. When there is no link, or its
 * song row is missing, a placeholder drawable is loaded with the same crop and rounding.
 */
package com.peldaza.music.play_list_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

class PlayListSelectHolder(
        view: View,
        private val clickListener: (PlayList) -> Unit,
        private val clickListenerDelete: (PlayList) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {

    var textViewName: AppCompatTextView = view.findViewById(R.id.textViewName)
    var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
    var imageViewAlbum: ShapeableImageView = view.findViewById(R.id.imageViewAlbum)

    /**
     * Null until the first bind; taps before that do nothing because of the ?.let guards.
     */
    internal var item: PlayList? = null


    /**
     * Resolved lazily through Koin on first access, which happens in the first bind call.
     */
    val appDatabase: AppDatabase by inject()

    init {
        constraintLayout.setOnClickListener { item?.let { clickListener.invoke(it) } }

        textViewName.setOnClickListener { item?.let { clickListener.invoke(it) } }
    }

    fun bind(item: PlayList) {
        textViewName.text = item.name
        this.item = item

        // Both database reads run synchronously on the thread that calls bind.
        val list = appDatabase.albumSongDao().loadListAlbum(item.id)
        if (list.isNotEmpty()) {

            val song = appDatabase.songDao().load(list[0].song_id)
            if (song != null) {
                // The thumbnail is center-cropped first, then given 16-pixel rounded corners.
                Glide.with(imageViewAlbum.context).load(song.getThumbnail())
                        .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(16))))
                        .into(imageViewAlbum)
            } else {
                Glide.with(imageViewAlbum.context).load(R.drawable.ic_empty_album)
                        .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(16))))
                        .into(imageViewAlbum)
            }

        } else {
            Glide.with(imageViewAlbum.context).load(R.drawable.ic_empty_album)
                    .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(16))))
                    .into(imageViewAlbum)
        }
    }

    companion object {

        /**
         * Inflates the row without attaching it to parent, because RecyclerView attaches rows
         * itself.
         */
        fun create(
            parent: ViewGroup,
            clickListener: (PlayList) -> Unit,
            clickListenerDelete: (PlayList) -> Unit
        ) =
            PlayListSelectHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_play_list_select,
                        parent,
                        false
                ),
                clickListener,
                clickListenerDelete
            )
    }
}
