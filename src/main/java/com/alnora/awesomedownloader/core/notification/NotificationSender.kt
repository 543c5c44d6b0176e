/*
 * Posts download notifications on one low-importance channel, which is created on Android O and
 * later. Every notification goes through post, which posts nothing when notifications are disabled
 * and swallows a SecurityException. The progress notification is ongoing with a 0 to 100 bar. The
 * done notification uses the same id, so it replaces the progress notification and cancels itself
 * when tapped. setOnlyAlertOnce keeps the frequent progress reposts silent.
 */
package com.alnora.awesomedownloader.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alnora.awesomedownloader.database.TaskInfo

/**
 * Progress and done notifications of the downloads, one per task id (the id narrowed to Int). A tap
 * opens [classOpen]. Nothing is shown while the app may not post notifications.
 */
class NotificationSender(private val context: Context, private val classOpen: Class<*>?) {
    private val manager = NotificationManagerCompat.from(context)

    init {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "AwesomeDownloaderNotification", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    private fun builder(title: String?): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setOnlyAlertOnce(true)
            .apply {
                classOpen?.let {
                    // SINGLE_TOP reuses the activity if it is already on top instead of stacking a
                    // copy.
                    val intent = Intent(context, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    setContentIntent(
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    )
                }
            }

    private fun post(id: Int, builder: NotificationCompat.Builder) {
        try {
            // notify can throw SecurityException when the post-notifications permission is
            // missing.
            if (manager.areNotificationsEnabled()) manager.notify(id, builder.build())
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun showDownloadProgressNotification(task: TaskInfo, progress: Int) {
        post(
            task.id.toInt(),
            builder(task.fileName)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setProgress(100, progress, false)
        )
    }

    fun updateDownloadProgressNotification(task: TaskInfo, progress: Int) {
        // An update is a full repost under the same id.
        showDownloadProgressNotification(task, progress)
    }

    fun cancelDownloadProgressNotification(id: Int) {
        manager.cancel(id)
    }

    fun showDownloadDoneNotification(id: Int, fileName: String?, filePath: String?) {
        post(
            id,
            builder(fileName)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText(filePath)
                .setAutoCancel(true)
        )
    }

    companion object {
        const val CHANNEL_ID = "awesome_downloader"
    }
}
