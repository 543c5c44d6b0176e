/*
 * Static factory that creates a NotificationChannel from an id, a display name and an importance
 * level; that constructor exists from API 26.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

    public static NotificationChannel createNotificationChannel(
        String id, String name, int importance) {
      return new NotificationChannel(id, name, importance);
    }
  }
