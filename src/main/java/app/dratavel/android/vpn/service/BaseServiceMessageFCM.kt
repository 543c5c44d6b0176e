/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a title into a local
 * notification that opens SplashActivity. onMessageReceived takes the title and body from the
 * notification part, or failing that from the data map. showNotification then checks that
 * notifications are enabled, makes sure the channel exists and posts. All messages share one
 * notification id, so a new push replaces the previous one. checkNotifyPermission lets an activity
 * create the channel early and learn whether posting is allowed.
 */
package app.dratavel.android.vpn.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase Cloud Messaging service: a message with a notification part is shown in the
 * "channel_fcm" channel and opens the app at SplashActivity.
 */
open class BaseServiceMessageFCM : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // With no title in either place, no notification is shown; the notification part wins over
        // the data key.
        val title = message.notification?.title ?: message.data["title"] ?: return
        // A missing body becomes an empty string.
        val body = message.notification?.body ?: message.data["body"] ?: ""
        showNotification(this, title, body)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        const val CHANNEL_ID = "channel_fcm"
        /**
         * A fixed id, so notify updates the notification already shown instead of adding another.
         */
        private const val NOTIFICATION_ID = 1001002

        /**
         * Creates the messages channel (Android 8+) and tells whether the user lets the app post
         * notifications at all.
         */
        @JvmStatic
        fun checkNotifyPermission(activity: Activity): Boolean {
            createChannel(activity)
            return NotificationManagerCompat.from(activity).areNotificationsEnabled()
        }

        private fun createChannel(context: Context) {
            // Channels exist only from API 26; earlier versions ignore the channel id given to the
            // builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset the user's settings
                // for it, so this can run on every message.
                val channel = NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                context.getSystemService(NotificationManager::class.java)
                    ?.createNotificationChannel(channel)
            }
        }

        private fun showNotification(context: Context, title: String, body: String) {
            val manager = NotificationManagerCompat.from(context)
            // Skips posting when the user has turned notifications off for the app.
            if (!manager.areNotificationsEnabled()) return
            createChannel(context)
            val intent = Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 with UPDATE_CURRENT reuses a single PendingIntent. FLAG_IMMUTABLE
            // meets the mutability flag Android 12 and later require.
            val pending = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build()
            // notify can throw SecurityException when the posting permission is missing; the error
            // is printed and the notification is dropped.
            try {
                manager.notify(NOTIFICATION_ID, notification)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }
}
