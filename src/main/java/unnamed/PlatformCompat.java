/*
 * Thin wrappers over Android APIs: one marks a job as needing storage that is not low, one creates
 * a notification channel with low importance, and one gives a channel a cyan notification light.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Color;

public final class PlatformCompat {
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean require) {
        builder.setRequiresStorageNotLow(require);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void setCyanLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.CYAN);
    }
}
