/*
 * Two static methods shaped like PlayerNotificationManager.NotificationListener's posted and
 * cancelled callbacks, each taking the listener first; both bodies are empty, so a call ignores
 * all its arguments and has no effect.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationListenerHelpers {
    public static void onNotificationPosted(
            PlayerNotificationManager.NotificationListener notificationListener,
            int notificationId,
            Notification notification,
            boolean ongoing) {
    }

    public static void onNotificationCancelled(
        PlayerNotificationManager.NotificationListener notificationListener,
        int notificationId,
        boolean dismissedByUser) {
    }
  }
