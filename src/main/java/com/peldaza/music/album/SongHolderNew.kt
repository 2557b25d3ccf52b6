/*
 * Binds a Song to a list row that shows its name, duration and a rounded thumbnail, and handles
 * taps on the row by starting playback or showing an offline dialog. create inflates item_song_new
 * and builds the holder, and bind stores the song that the click handler reads later, so a tap
 * before any bind does nothing. When a network is available, a tap writes the album id, a
 * play_from of 0 and the song id to SharePreference, then posts a SongPlayed event on the default
 * EventBus. Without a network, it loads the language for the stored language code from the
 * database and passes it to NoNetDialog.
 */
package com.peldaza.music.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.getThumbnail
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase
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
import timber.log.Timber

class SongHolderNew(
    view: View,
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Stays null until bind runs and is replaced on every rebind, so a tap always acts on the
     * row's current song.
     */
    private var item: Song? = null
    lateinit var imageViewCover: ShapeableImageView
    lateinit var textViewName: AppCompatTextView
    lateinit var textViewTime: AppCompatTextView
    lateinit var constraintLayout: ConstraintLayout
    /**
     * Resolved from Koin's root scope on first use, which happens only on the offline branch of a
     * tap.
     */
    val appDatabase: AppDatabase by lazy {
        getKoin().rootScope.get(AppDatabase::class, null, null)
    }

    init {
        imageViewCover = view.findViewById(R.id.imageViewCover)
        textViewName = view.findViewById(R.id.textViewName)
        textViewTime = view.findViewById(R.id.textViewTime)
        constraintLayout = view.findViewById(R.id.constraintLayout)

        constraintLayout.setOnClickListener {
            // Ignores taps that arrive before bind has set a song.
            val item = item ?: return@setOnClickListener
            if (isNetworkAvailable(constraintLayout.context)) {
                // These values are written before the event is posted, so code that reads them
                // while handling SongPlayed sees this song.
                SharePreference.play_album_id = item.album_id
                SharePreference.play_from = 0
                SharePreference.play_song_id = item.id
                Timber.v(
                    "checkxalbum 1 play_album_id %s",
                    SharePreference.play_album_id
                )
                Timber.v("checkxalbum 1 play_from %s", SharePreference.play_from)
                mBus.post(
                    Events.SongPlayed(item)
                )
            } else {
                val language = appDatabase.languageDao().load(SharePreference.language_code)
                NoNetDialog.show(constraintLayout.context, language)
            }
        }
    }
    /**
     * Initialised after the init block, but it is read only inside the click lambda, which runs
     * after construction is done.
     */
    var mBus: EventBus = EventBus.getDefault()

    fun bind(item: Song) {
        this.item = item
        textViewName.text = item.name
        textViewTime.text = item.song_time
        // Center-crops first and then rounds the corners with a 16 px radius, because
        // MultiTransformation applies its transforms in order.
        Glide
            .with(imageViewCover.context)
            .load(item.getThumbnail())
            .apply(
                RequestOptions().transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(16))
                )
            )
            .into(imageViewCover)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: (Song) -> Unit,
            clickListenerAdd: (Song) -> Unit
        ): SongHolderNew {
            return SongHolderNew(
                LayoutInflater.from(parent.context).inflate(R.layout.item_song_new, parent, false),
                clickListener,
                clickListenerAdd
            )
        }
    }
}
