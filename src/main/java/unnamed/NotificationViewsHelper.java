/*
 * Static helper that sets the given RemoteViews as the custom content view of a
 * Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationViewsHelper {

    public static void setCustomContentView(Notification.Builder builder, RemoteViews remoteViews)
    {
        builder.setCustomContentView(remoteViews);
    }

}
