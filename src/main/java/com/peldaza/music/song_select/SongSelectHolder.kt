/*
 * Binds one song row: the name, the song_time text, and a thumbnail that Glide center-crops with
 * rounded corners. The holder keeps the last bound Song so that a tap on the row can pass it to
 * clickListenerAdd, but only when the network is available. Otherwise the tap shows NoNetDialog in
 * the stored language. That language is loaded once, when the holder is constructed, through the
 * Koin-injected AppDatabase using the saved language code.
 */
package com.peldaza.music.song_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.getThumbnail
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.model.Language
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.dialog.NoNetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import org.koin.core.KoinComponent
import org.koin.core.inject

class SongSelectHolder(
    view: View, private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {
    /**
     * Null until the first bind, so a tap on a row that was never bound does nothing.
     */
    private var item: Song? = null
    var imageViewCover: ShapeableImageView = view.findViewById(R.id.imageViewCover)
    var imageViewAdd: ImageView = view.findViewById(R.id.imageViewAdd)
    var textViewName: AppCompatTextView = view.findViewById(R.id.textViewName)
    var textViewTime: AppCompatTextView = view.findViewById(R.id.textViewTime)
    var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
    val appDatabase: AppDatabase by inject()
    /**
     * Read once per holder at construction; a recycled holder keeps this value even if the saved
     * language code changes afterwards.
     */
    var language: Language? = appDatabase.languageDao().load(SharePreference.language_code)

    companion object {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        fun create(
            parent: ViewGroup,
            clickListener: (Song) -> Unit,
            clickListenerAdd: (Song) -> Unit
        ) =
            SongSelectHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_song_select, parent, false), clickListener,
                clickListenerAdd
            )
    }

    init {
        constraintLayout.setOnClickListener {
            item?.let {
                if (isNetworkAvailable(constraintLayout.context))
                    clickListenerAdd(it)
                else {
                    NoNetDialog.show(constraintLayout.context, language)
                }
            }
        }
    }

    fun bind(_item: Song) {
        item = _item
        textViewName.text = _item.name
        textViewTime.text = _item.song_time
        // Glide ties the load to the target view, so a rebind replaces any earlier request for
        // this image view.
        Glide.with(imageViewCover.context).load(_item.getThumbnail()).apply(
            RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(16)
                )
            )
        )
            .into(imageViewCover)
    }
}
