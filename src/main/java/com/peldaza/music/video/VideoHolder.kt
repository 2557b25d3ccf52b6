/*
 * Holds one song row in a list. It binds the song's name, duration and rounded thumbnail,
 * highlights the row when it is the song currently playing, and handles taps. A tap passes the
 * bound song to clickListener when the network is available; otherwise it loads the language for
 * the saved language code and shows the no-network dialog. Rows are created through create, and
 * bind must run before a tap has any effect.
 */
package com.peldaza.music.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldaza.music.R
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.getThumbnail
import com.peldaza.music.api.isNetworkAvailable
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.retrofit.AppDatabase
import com.peldaza.music.dialog.NoNetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

public class VideoHolder(view: View, private val clickListener: (Song) -> Unit,
                         private val clickListenerAdd:(Song) -> Unit) : RecyclerView.ViewHolder(view), KoinComponent {
    /**
     * Null until bind runs; taps that arrive before then do nothing.
     */
    private var item: Song? = null

    lateinit var imageViewCover: ImageView
    lateinit var textViewName: TextView
    lateinit var textViewTime: TextView
    lateinit var item_container: MaterialCardView
    lateinit var constraintLayout: ConstraintLayout

    /**
     * Injected lazily from Koin and read only when a tap happens without network.
     */
    val appDatabase: AppDatabase by inject()

    lateinit var mBus: EventBus

    init {
        imageViewCover = view.findViewById(R.id.imageViewCover)
        textViewName = view.findViewById(R.id.textViewName)
        textViewTime = view.findViewById(R.id.textViewTime)
        item_container = view.findViewById(R.id.item_container)
        constraintLayout = view.findViewById(R.id.constraintLayout)
        mBus = EventBus.getDefault()

        constraintLayout.setOnClickListener {
            item?.let { song ->
                if (isNetworkAvailable(constraintLayout.context)) {
                    Timber.v("playx click item %s", position)
                    clickListener(song)
                } else {
                    // The language is looked up only at tap time, so the dialog uses the code
                    // saved when the tap happens.
                    val language  = appDatabase.languageDao()
                        .load(SharePreference.language_code)
                    NoNetDialog.show(constraintLayout.context,language)
                }

            }
        }

    }

    public fun bind(item: Song) {
        this.item = item

        // Both branches set a background, so a recycled row never keeps the playing highlight from
        // an earlier song.
        if (item.id==SharePreference.play_song_id){
            item_container.setBackgroundResource(R.drawable.playing)
        }else{
            item_container.setBackgroundResource(R.drawable.background800)

        }

        textViewName.text = item.name
        textViewTime.text = item.song_time
        // Center-crops first and then rounds the corners with a 16 pixel radius, so the rounding
        // applies to the cropped image.
        Glide.with(imageViewCover.context)
                .load(item.getThumbnail())
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(16))))
                .into(imageViewCover)

    }


    companion object {
        public fun create(parent: ViewGroup, clickListener: (Song) -> Unit,
                          clickListenerAdd: (Song) -> Unit): VideoHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
            return VideoHolder(view, clickListener,clickListenerAdd)
        }
    }
}
