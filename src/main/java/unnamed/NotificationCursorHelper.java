/*
 * Helpers that create a notification channel and run a ContentResolver query.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class NotificationCursorHelper {
    /**
     * The channel takes the given id, a fixed display name and importance level 2.
     */
    public static NotificationChannel createChannel(String str) { return new NotificationChannel(str, "AwesomeDownloaderNotification", 2); }
    /**
     * Uses the Bundle-argument query overload with no cancellation signal.
     */
    public static Cursor queryResolver(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) { return contentResolver.query(uri, strArr, bundle, null); }
}
