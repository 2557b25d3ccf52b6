package com.peldaza.music.video

import android.view.View
import com.peldaza.music.api.request.SongLikeRequest

class SetupClickAction(private val activity: VideoActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.song?.let {
            activity.likeViewModel.getData(SongLikeRequest(it.id, 1 - it.is_like))
        }
    }
}
