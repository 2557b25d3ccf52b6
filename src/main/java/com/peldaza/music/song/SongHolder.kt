/*
 * Shows one song as a list row and turns taps on it into playback or add actions. The holder
 * builds each row with create, and bind fills it with a song's name, time and a thumbnail loaded
 * through Glide. A tap on the row, when the network is available, stores the playback position in
 * SharePreference and posts a SongPlayed event on the default EventBus. With no network it opens
 * NoNetDialog instead. A tap on the add icon passes the song to clickListenerAdd.
 */
package com.peldaza.music.song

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
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.api.view_model.SongViewViewModel
import com.peldaza.music.dialog.NoNetDialog
import com.peldaza.music.music.Events
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class SongHolder(
    view: View,
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {


    var imageViewCover: ShapeableImageView = view.findViewById(R.id.imageViewCover)
    var imageViewAdd: ImageView = view.findViewById(R.id.imageViewAdd)
    var textViewName: AppCompatTextView = view.findViewById(R.id.textViewName)
    var textViewTime: AppCompatTextView = view.findViewById(R.id.textViewTime)
    var constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
    var mBus: EventBus = EventBus.getDefault()
    /**
     * Stays null until the first bind, so taps on a row that has never been bound do nothing.
     */
    private var item: Song? = null
    /**
     * Koin resolves this lazily, so the database is only looked up on the first offline tap.
     */
    val appDatabase: AppDatabase by inject()
    val songHistoryViewModel: SongViewViewModel by inject()

    fun bind(item: Song) {
        this.item = item
        textViewName.text = item.name
        textViewTime.text = item.song_time
        // CenterCrop runs first and RoundedCorners(16) second, so the corners are rounded on the
        // cropped image.
        Glide.with(imageViewCover.context)
            .load(item.getThumbnail())
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
            )
            .into(imageViewCover)
    }

    /**
     * The listeners are attached once per holder but read item when tapped, so a recycled holder
     * acts on the song from its latest bind.
     */
    init {
        constraintLayout.setOnClickListener {
            item?.let {
                if (isNetworkAvailable(constraintLayout.context)) {

                    // The album, source and song id are written before the event is posted, so
                    // they are already in place when it is sent.
                    SharePreference.play_album_id = SharePreference.album_id
                    SharePreference.play_from = 0
                    SharePreference.play_song_id = it.id

                    mBus.post(Events.SongPlayed(it))
                } else {
                    val language = appDatabase.languageDao()
                        .load(SharePreference.language_code)
                    NoNetDialog.show(constraintLayout.context, language)
                }
            }
        }
        imageViewAdd.setOnClickListener {
            item?.let {
                clickListenerAdd(it)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: (Song) -> Unit,
            clickListenerAdd: (Song) -> Unit
        ): SongHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
            return SongHolder(view, clickListener, clickListenerAdd)
        }
    }

}
