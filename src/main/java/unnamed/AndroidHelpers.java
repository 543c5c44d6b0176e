/*
 * Static pass-through wrappers for Android framework calls: a content query with a Bundle of
 * arguments, a notification channel, a file-deletion exception and a broadcast registration.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.nio.file.FileSystemException;

/** Collection of static helper functions for framework calls. */
public final class AndroidHelpers {
    public static Cursor query(final ContentResolver contentResolver, final Uri uri, final String[] projection, final Bundle queryArgs) {
        // The null CancellationSignal means the query cannot be cancelled once started.
        return contentResolver.query(uri, projection, queryArgs, null);
    }

    public static NotificationChannel createUserRequestChannel(final String name) {
        // The channel id is fixed, so every call describes the same channel; high importance lets
        // its notifications make sound and appear as heads-up alerts.
        return new NotificationChannel("openvpn_userreq", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static FileSystemException createDeleteFailure() {
        // The message tells callers to read suppressed exceptions, so failures for single files
        // belong in addSuppressed.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static Intent registerReceiver(final Context context, final IntentFilter batteryChangedFilter) {
        // With a null receiver no broadcasts are delivered later; the call only returns the
        // current sticky Intent matching the filter, or null.
        return context.registerReceiver(null, batteryChangedFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
