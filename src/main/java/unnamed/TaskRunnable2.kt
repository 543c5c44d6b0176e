/*
 * Runs one action on the receiver chosen by index. Index 3 prepares the copy or move notification,
 * and 2 reports a completed range. Indexes 0 and 1 pass the receiver to static helpers. Any other
 * index treats the receiver as a nullable Boolean callback and calls it with true.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.room.QueryInterceptorDatabase
import com.airbnb.lottie.LottieTask
import com.jeffmony.downloader.task.SingleVideoCacheThread
import com.simplemobiletools.commons.R
import com.simplemobiletools.commons.asynctasks.CopyMoveTask
import com.simplemobiletools.commons.extensions.notificationManager
import com.simplemobiletools.commons.helpers.isOreoPlus

class TaskRunnable2(val receiver: Any?, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            3 -> {
                val task = receiver as CopyMoveTask
                // Ooooooo selects the copying title when true and the moving title when false.
                val titleId = if (task.Ooooooo) R.string.copying else R.string.moving
                val channelId = "Copy/Move"
                val title = task.ooooooo.getString(titleId)
                // Notification channels exist only on Android O and later, so the channel is
                // registered only there. It uses low importance with lights and vibration off.
                if (isOreoPlus()) {
                    val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW)
                    channel.enableLights(false)
                    channel.enableVibration(false)
                    task.ooooooo.notificationManager.createNotificationChannel(channel)
                }

                // The builder gets the same title and channel id as the channel before OOooooo()
                // runs.
                task.oOOOooo
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_copy_vector)
                    .setChannelId(channelId)

                task.OOooooo()
            }
            2 -> {
                val e = receiver as SingleVideoCacheThread
                // The thread's Ooooooo and oOoOooo values are passed to OOOoooo's
                // onRangeCompleted.
                e.OOOoooo.onRangeCompleted(e.Ooooooo, e.oOoOooo)
            }
            0 -> QueryInterceptorDatabase.oOooooo(receiver as QueryInterceptorDatabase)
            1 -> LottieTask.ooooooo(receiver as LottieTask<*>)
            else -> {
                // Null is accepted only in this branch, where it skips the call. The other
                // branches cast to non-null types and would throw on null.
                val callback = receiver as ((Boolean) -> Unit)?
                callback?.invoke(true)
            }
        }
    }
}
