/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. onMessageReceived picks the path by whether the message has a
 * notification payload: data-only messages go to sendDataNotification, and the rest go to
 * sendNotification. Both build a NotificationCompat.Builder on a channel whose id and name come
 * from R.string.channel_name, and both register that channel on Oreo and later. If the data map
 * has a non-empty "image" entry, the builder goes to a Glide target that posts once loading ends;
 * otherwise it is posted at once. Every post uses notification id 0, so a new message replaces the
 * one already shown.
 */
package com.notification.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.macisolution.freemusic.R
import com.view.MainActivity
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any exception while building or posting is caught and logged, so that message posts
        // nothing.
        try {
            // A data-only message carries no notification block, so its text has to come from keys
            // in the data map.
            if (remoteMessage.notification == null) {
                sendDataNotification(remoteMessage.data)
            } else {
                sendNotification(remoteMessage)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Reads "contentTitle" as the body text and "image" as an optional picture URL. A missing key
     * gives null text. The visible title is the channel name string, not a value from the message.
     */
    fun sendDataNotification(messageBody: Map<String, String>) {
        val contentTitle = messageBody["contentTitle"]
        val imageBig = messageBody["image"]
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and drops any activities
        // above it. FLAG_ONE_SHOT lets the pending intent fire only once. Both senders use request
        // code 0.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelId = getString(R.string.channel_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, channelId)
        val notificationBuilder = builder
            .setSmallIcon(R.drawable.ic_noti) //your app icon
            .setContentTitle(channelId)
            .setContentText(contentTitle)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentTitle))

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            // The channel id and the user-visible channel name are the same string resource.
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // builder and notificationBuilder are the same object, so the Glide target sees every
        // setting made above. Posting waits until Glide either delivers the bitmap or fails.
        if (imageBig != null && imageBig.isNotEmpty()) {
            Glide.with(this).asBitmap().load(imageBig).into(ImageTarget(notificationManager, builder))
        } else {
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * Title and body come from the notification payload. The `!!` checks hold because
     * onMessageReceived calls this only when notification is non-null. The image URL is still read
     * from the data map.
     */
    fun sendNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val channelId = getString(R.string.channel_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, channelId)
        val notificationBuilder = builder
            .setSmallIcon(R.drawable.ic_noti) //your app icon
            .setContentTitle(remoteMessage.notification!!.title)
            .setContentText(remoteMessage.notification!!.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification!!.body))
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val imageBig = remoteMessage.data["image"]
        if (imageBig != null && imageBig.isNotEmpty()) {
            Glide.with(this).asBitmap().load(imageBig).into(ImageTarget2(notificationManager, builder))
        } else {
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * Glide callback that finishes a deferred notification. On success the bitmap becomes both the
     * large icon and a BigPictureStyle, which replaces the BigTextStyle set earlier. On failure
     * the builder is posted without a picture, so the message still appears. Both paths post under
     * id 0.
     */
    private class ImageTarget internal constructor(
        private val manager: NotificationManager,
        private val builder: NotificationCompat.Builder
    ) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource
            builder.setLargeIcon(bitmap)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            manager.notify(0 /* ID of notification */, builder.build())
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            manager.notify(0 /* ID of notification */, builder.build())
        }
    }


    /**
     * Same steps as ImageTarget, but this one receives the builder from sendNotification.
     */
    private class ImageTarget2 internal constructor(
        private val manager: NotificationManager,
        private val builder: NotificationCompat.Builder
    ) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource
            builder.setLargeIcon(bitmap)
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            manager.notify(0 /* ID of notification */, builder.build())

        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            manager.notify(0 /* ID of notification */, builder.build())
        }
    }


}
