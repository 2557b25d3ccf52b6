/*
 * Shows one song in a RecyclerView row and handles taps on it. create inflates item_like and
 * builds the holder, and bind stores the song and fills in its name, time and cover. Tapping the
 * row while the network is available writes play state into SharePreference and posts a SongPlayed
 * event on the default EventBus. Offline, it shows NoNetDialog in the saved language instead. The
 * add icon passes the bound song to clickListenerAdd.
 */
package com.peldaza.music.like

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

class LikeHolder(
    view: View,
    private val clickListener: (Song) -> Unit,
    private val clickListenerAdd: (Song) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {

    var imageViewCover = view.findViewById<ShapeableImageView>(R.id.imageViewCover)
    var imageViewAdd = view.findViewById<ImageView>(R.id.imageViewAdd)
    var textViewName = view.findViewById<AppCompatTextView>(R.id.textViewName)
    var textViewTime = view.findViewById<AppCompatTextView>(R.id.textViewTime)
    var constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)

    val appDatabase: AppDatabase by inject()
    val songHistoryViewModel: SongViewViewModel by inject()

    /**
     * Set by bind, so listeners created once in init always act on whichever song the recycled row
     * now shows; it is null until the first bind, so earlier taps do nothing.
     */
    private var item: Song?=null

    var mBus: EventBus = EventBus.getDefault()

    init {
        constraintLayout.setOnClickListener {
            item?.let { song ->
                if (isNetworkAvailable( constraintLayout.context)) {
                    // A fixed album id of 0 and a source of 2 are written along with the tapped
                    // song id, all before the event is posted.
                    SharePreference.play_album_id = 0
                    SharePreference.play_from = 2
                    SharePreference.play_song_id =  song.id
                    mBus.post(Events.SongPlayed(song))
                }else{
                    // Looks up the language record for the stored code in the injected database,
                    // on the click thread, so the dialog can use it.
                    val selectLanguage = appDatabase.languageDao().load(SharePreference.language_code)
                    NoNetDialog.show( constraintLayout.context,selectLanguage)
                }
            }
        }

        imageViewAdd.setOnClickListener {
            item?.let { song ->
                clickListenerAdd(song) }
        }
    }

    fun bind(item: Song) {
        this.item=item
        textViewName.text = item.name
        textViewTime.text=item.song_time

        // Cropping runs before rounding so the 16-pixel corners are cut from the final image.
        Glide.with(imageViewCover.context)
            .load(item.getThumbnail())
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
                )
            )
            .into(imageViewCover)
    }

    companion object {
        fun create(parent: ViewGroup, clickListener: (Song) -> Unit,clickListenerAdd: (Song) -> Unit): LikeHolder {
            // Passing false leaves attaching the row to RecyclerView.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_like, parent, false)
            return LikeHolder(view, clickListener, clickListenerAdd)
        }
    }

}
