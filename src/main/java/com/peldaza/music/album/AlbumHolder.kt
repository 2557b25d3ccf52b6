package com.peldaza.music.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.model.Album
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

class AlbumHolder(
    view: View,
    private val clickListener: (Album) -> Unit,
    private val clickListenerDelete: (Album) -> Unit
) : RecyclerView.ViewHolder(view) {

    var imageViewCover: ShapeableImageView = view.findViewById(R.id.imageViewCover)
    var textViewName: AppCompatTextView = view.findViewById(R.id.textViewName)
    var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
    private var item: Album? = null

    init {
        constraintLayout.setOnClickListener {
            item?.let { clickListener(it) }
        }
    }

    fun bind(item: Album) {
        this.item = item
        textViewName.text = item.name
        Glide.with(imageViewCover.context)
            .load(item.image)
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
            )
            .into(imageViewCover)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: (Album) -> Unit,
            clickListenerDelete: (Album) -> Unit
        ): AlbumHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_album, parent, false)
            return AlbumHolder(view, clickListener, clickListenerDelete)
        }
    }
}
