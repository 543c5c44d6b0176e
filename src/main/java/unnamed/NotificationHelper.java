/*
 * Thin wrappers over platform calls: registering a receiver, creating a notification channel, and
 * reading where a named regex group ends.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;

import java.util.regex.Matcher;

public final class NotificationHelper {
    public static void registerReceiver(Context context, ReceiverCallback receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static NotificationChannel createNotificationChannel(String channelId, String channelName) {
        // Importance 0 is the value of NotificationManager.IMPORTANCE_NONE.
        return new NotificationChannel(channelId, channelName, 0);
    }

    public static int groupEnd(String groupName, Matcher matcher) {
        // Returns -1 if the match succeeded but the group captured nothing. Throws
        // IllegalStateException when no successful match exists, and IllegalArgumentException for
        // an unknown group name.
        return matcher.end(groupName);
    }
}
