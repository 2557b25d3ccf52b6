/*
 * Builds and posts app notifications on one shared channel. Each raise call first ensures the
 * channel exists, then fills a NotificationCompat builder, may block while Glide fetches an image,
 * and posts under an id taken from the clock. raiseNotificationWithIDPlace shows text, or a
 * YouTube thumbnail when one loads, while raiseNotificationVideo fills two custom RemoteViews
 * layouts instead. Both read the shared isReceviceNotification switch: when it is true they post,
 * and when it is false they cancel the app's notifications and post nothing. Glide's blocking
 * get() must not run on the main thread, so callers are expected to be off it.
 */
package com.peldaza.android.fluty.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.webkit.URLUtil
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.peldaza.android.fluty.R
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

class NotificationUtils {
    companion object{
        /**
         * This process-wide switch is read by both raise methods. While it is false, each raise
         * call cancels every notification this app is showing instead of posting a new one.
         */
        var isReceviceNotification: Boolean = true

        /**
         * Called at the start of each raise method. The id packageName + ".channel" must match the
         * id passed to both builders, or the notifications have no channel to post on.
         */
        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "channel_name"
                val description = "channel_description"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel =
                    NotificationChannel(context.packageName + ".channel", name, importance)
                channel.description = description
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * message is both the collapsed text and the expanded big text. linkImage is taken as a
         * YouTube video id, not a full URL, and is turned into its thumbnail address. intent, when
         * given, is what a tap opens.
         */
        fun raiseNotificationWithIDPlace(context: Context, message: String?, linkImage: String?, intent: Intent?) {

            createNotificationChannel(context)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(context, context.packageName + ".channel")
            builder.setContentTitle(context.resources.getString(R.string.app_name2))
            builder.setContentText(message)
            // The big-text style stays only if no thumbnail loads, because the picture style set
            // below replaces it.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message)).setGroupSummary(
                true
            )

        builder.setSmallIcon(R.drawable.ic_music_note)
        val url = "https://img.youtube.com/vi/" + linkImage + "/default.jpg"
        if (linkImage != null && URLUtil.isValidUrl(url)) try {
            // submit().get() blocks the calling thread until Glide finishes the download and
            // decode. A failed load surfaces as ExecutionException and is caught below.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()

            // With a bitmap, the thumbnail serves as both the large icon and the expanded picture.
            builder.setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
        } catch (e: ExecutionException) {
            // no picture: the notification keeps its text
        }
            builder.color = ContextCompat.getColor(context, R.color.logo_background)

            // toInt() keeps only the low 32 bits of the millisecond clock, so 4294967396 becomes
            // 100. Calls made in different milliseconds get different ids, so each new
            // notification is added rather than replacing an earlier one.
            val notificationId = (System.currentTimeMillis()).toInt()
            if (intent != null) {

                // The same id doubles as the PendingIntent request code, which gives each
                // notification its own PendingIntent.
                val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)

                val notificationManager = NotificationManagerCompat.from(context)
                // Sound and the tap action are attached only on the posting branch, and the
                // cancelAll branch discards the builder.
                if (isReceviceNotification) {
                    builder.setSound(defaultSoundUri);
                    builder.setContentIntent(pendingIntent)
                    // Issue the notification
                    val notification = builder.build()
                    // Auto-cancel makes a tap on the notification also dismiss it.
                    notification.flags = Notification.FLAG_AUTO_CANCEL


                    notificationManager.notify(notificationId, notification)
                } else {
                    notificationManager.cancelAll()
                }
            } else {

                // Without an intent the notification has no tap action, but it still follows the
                // same on/off switch.
                val notificationManager = NotificationManagerCompat.from(context)
                if (isReceviceNotification) {
                    builder.setSound(defaultSoundUri);
                    val notification = builder.build()
                    notification.flags = Notification.FLAG_AUTO_CANCEL
                    notificationManager.notify(notificationId, notification)
                } else {
                    notificationManager.cancelAll()
                }
            }

        }

        /**
         * Here image-load failures are not caught: InterruptedException and ExecutionException
         * from Glide reach the caller. linkImage is a full URL used as given.
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        fun raiseNotificationVideo(context: Context, message: String?, linkImage: String?, intent: Intent?) {

            createNotificationChannel(context)
            // The small layout is the collapsed view and the large one the expanded view. Both get
            // the same text and image, so the two states match.
            val notificationLayoutSmall = RemoteViews(context.packageName, R.layout.notification_small)
            val notificationLayoutLarge = RemoteViews(context.packageName, R.layout.notification_large)
            RemoteViews(context.packageName, R.id.youTubePlayerView)


            val builder = NotificationCompat.Builder(context, context.packageName + ".channel")
            builder.setContentTitle(context.resources.getString(R.string.app_name2))
            // DecoratedCustomViewStyle keeps the system header and icon around the custom layouts.
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notificationLayoutSmall)
                .setCustomBigContentView(notificationLayoutLarge).setGroupSummary(
                    true
                )

            builder.setSmallIcon(R.drawable.ic_music_note)

            notificationLayoutLarge.setTextViewText(R.id.textViewName, message)
            notificationLayoutSmall.setTextViewText(R.id.textViewName, message)

            // Without a valid URL, no bitmap is set on either layout's image view.
            if (URLUtil.isValidUrl(linkImage)) {
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(linkImage)
                    .submit()
                    .get()
                notificationLayoutSmall.setImageViewBitmap(R.id.youTubePlayerView, bitmap)
                notificationLayoutLarge.setImageViewBitmap(R.id.youTubePlayerView, bitmap)
            }

            builder.color = ContextCompat.getColor(context, R.color.logo_background)

            val notificationId = (System.currentTimeMillis()).toInt()
            if (intent != null) {
                // addNextIntentWithParentStack prepends any parent activities declared for the
                // target, so Back from the opened screen leads to its parent.
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addNextIntentWithParentStack(intent)
                // Request code 0 with FLAG_UPDATE_CURRENT means equal intents share one
                // PendingIntent, with its extras overwritten by the latest call. The text method
                // instead uses a separate request code for each notification.
                val pendingIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val notificationManager = NotificationManagerCompat.from(context)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                if (isReceviceNotification) {
                    builder.setSound(defaultSoundUri);
                    builder.setContentIntent(pendingIntent)
                    val notification = builder.build()
                    notification.flags = Notification.FLAG_AUTO_CANCEL
                    notificationManager.notify(notificationId, notification)
                } else {
                    notificationManager.cancelAll()
                }
            } else {

                val notificationManager = NotificationManagerCompat.from(context)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                if (isReceviceNotification) {
                    builder.setSound(defaultSoundUri);
                    val notification = builder.build()
                    notification.flags = Notification.FLAG_AUTO_CANCEL
                    notificationManager.notify(notificationId, notification)
                } else {
                    notificationManager.cancelAll()
                }
            }
        }


    }
}
