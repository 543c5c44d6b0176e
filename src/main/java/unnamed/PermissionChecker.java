package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * The notification permission check MainActivity runs after a denial: whether Android still lets
 * the app explain and ask again (true) or only the settings screen is left (false).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean shouldShowRationale(Activity activity) {
        if (Build.VERSION.SDK_INT < 33) return false;
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }
}
