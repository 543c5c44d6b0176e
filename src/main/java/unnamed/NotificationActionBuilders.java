/*
 * Static helper that returns a new, unbuilt Notification.Action.Builder made from an Icon, a title
 * and a PendingIntent.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class NotificationActionBuilders {

  public static Notification.Action.Builder createActionBuilder(
      Icon icon, CharSequence title, PendingIntent action) {
    return new Notification.Action.Builder(icon, title, action);
  }
}
