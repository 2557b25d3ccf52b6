/*
 * Receives FCM data messages and the device's push token. Each message is routed on its "type"
 * field: "infor" posts a notification that opens MainActivity, "video" records the song locally
 * and posts one that opens VideoActivity, and any other type is ignored. A new token is saved to
 * SharePreference before the update request is sent through the injected view model.
 */
package com.peldaza.android.fluty.firebase

import android.content.Intent
import com.peldaza.music.api.SharePreference
import com.peldaza.music.api.dao.SongDao
import com.peldaza.music.api.model.Song
import com.peldaza.music.api.request.UpdateFirebaseRequest
import com.peldaza.music.api.view_model.UpdateFirebaseViewModel
import com.peldaza.music.main.MainActivity
import com.peldaza.music.video.VideoActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injected lazily through Koin, so it is resolved on first use and needs startKoin to have run
     * in the Application.
     */
    val updateFirebaseViewModel: UpdateFirebaseViewModel by inject()
    val songDao: SongDao by inject()


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.v("FCM DataDownload Message: %s", remoteMessage.data)

        if (remoteMessage.data["type"] == "infor") {
            val resultIntent = Intent(applicationContext, MainActivity::class.java)
            resultIntent.putExtra("url", "screen_chat")

            // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
            // drops the app's existing task so a tap opens a fresh MainActivity.
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK


            NotificationUtils.raiseNotificationWithIDPlace(
                applicationContext,
                remoteMessage.data["body"], remoteMessage.data["link"],
                resultIntent
            )


        } else if (remoteMessage.data["type"] == "video") {
            // Both ids must be present and numeric, because a missing key or a non-number throws
            // here before any state changes.
            val song_id = remoteMessage.data["id"]!!.toInt()
            val album_id = remoteMessage.data["album_id"]!!.toInt()

            // When the stored album_id is 0, the whole video branch is skipped and nothing is
            // stored or notified.
            if (SharePreference.album_id != 0) {//nghĩa là album_id đang được sử dụng
                SharePreference.album_id = album_id
                SharePreference.play_song_id = song_id

                val resultIntent = Intent(applicationContext, VideoActivity::class.java)
                resultIntent.putExtra("song_id", song_id)


                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                if (songDao.load(song_id) == null) {//chưa có thì mới cho vào data
                    // link and body become the stored Song's fields, so both keys must be present
                    // or the !! throws.
                    songDao.insert(
                        Song(
                            song_id,
                            album_id,
                            remoteMessage.data["link"]!!,
                            remoteMessage.data["body"]!!
                        )
                    )
                }

                // The same link value is passed on as the thumbnail id.
                NotificationUtils.raiseNotificationWithIDPlace(
                    applicationContext,
                    remoteMessage.data["body"], remoteMessage.data["link"],
                    resultIntent
                )
            }
        }


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved first, so it is already in SharePreference when the update request is
        // built and sent.
        SharePreference.firebase_token = token

        updateFirebaseViewModel.getData(UpdateFirebaseRequest())
    }

}
