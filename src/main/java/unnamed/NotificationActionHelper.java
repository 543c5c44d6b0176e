/*
 * Sets whether a notification action needs the device unlocked; the framework call exists from API
 * 31.
 */
package unnamed;

import android.app.Notification;

public final class NotificationActionHelper {
   public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
      builder.setAuthenticationRequired(required);
   }
}
