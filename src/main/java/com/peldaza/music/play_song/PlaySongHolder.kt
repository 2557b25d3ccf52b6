/*
 * Shows one Song row in a RecyclerView: its name, duration text, a rounded cover image, a delete
 * button and a tappable area that plays the song. Delete taps go to the callback given to create.
 * With network, a row tap stores the play context in SharePreference and posts a SongPlayed event
 * on the default EventBus. Without network, it shows the no-network dialog in the stored language.
 * The ItemTouchHelperViewHolder callbacks change the row background on selection and reset it on
 * clear.
 */
package com.peldaza.music.play_song

import android.content.Context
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
import com.peldaza.music.api.setSafeOnClickListener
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

class PlaySongHolder(
    view: View,
    private val clickListenerDelete: (Song) -> Unit,
) : RecyclerView.ViewHolder(view), KoinComponent, ItemTouchHelperViewHolder {
    var constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
    var imageViewCover = view.findViewById<ShapeableImageView>(R.id.imageViewCover)
    var imageViewDelete = view.findViewById<ImageView>(R.id.imageViewDelete)
    var textViewName = view.findViewById<AppCompatTextView>(R.id.textViewName)
    var textViewTime = view.findViewById<AppCompatTextView>(R.id.textViewTime)
    /**
     * Injected lazily through Koin and used here only to load the language for the offline dialog.
     */
    val appDatabase by inject<AppDatabase>()
    val songHistoryViewModel by inject<SongViewViewModel>()
    var mBus: EventBus = EventBus.getDefault()
    fun bind(context: Context, item: Song, position: Int) {
        textViewName.text = item.name
        textViewTime.text = item.song_time
        imageViewDelete.setSafeOnClickListener {
            clickListenerDelete(item)
        }
        constraintLayout.setSafeOnClickListener {
            if (isNetworkAvailable(context)) {
                // The three preferences are written before the event is posted, so any subscriber
                // that reads them sees this row's album, source 1 and song id.
                SharePreference.play_album_id = SharePreference.my_album_id
                SharePreference.play_from = 1
                SharePreference.play_song_id = item.id
                mBus.post(Events.SongPlayed(item))
            } else {
                // The language record is loaded by the stored language_code so the dialog text
                // matches the user's language.
                NoNetDialog.show(context, appDatabase.languageDao().load(SharePreference.language_code))
            }
        }
        // CenterCrop runs before RoundedCorners(16), so the corners are cut on the already cropped
        // bitmap; Glide takes the radius in pixels.
        Glide.with(imageViewCover.context)
            .load(item.getThumbnail())
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
            )
            .into(imageViewCover)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListenerDelete: (Song) -> Unit,
        ): PlaySongHolder {
            // attachToRoot is false because RecyclerView attaches the view itself; passing parent
            // still applies its layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_play_song, parent, false)
            return PlaySongHolder(view, clickListenerDelete)
        }
    }

    override fun onItemSelected() {
        // The highlight stays until onItemClear sets the background back to transparent.
        constraintLayout.setBackgroundResource(R.color.nobel)
    }

    override fun onItemClear() {
        constraintLayout.setBackgroundResource(R.color.transparent)
    }
}
