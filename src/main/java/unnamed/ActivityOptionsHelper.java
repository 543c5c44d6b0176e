/*
 * Lets pending-intent launches built with the given options start activities from the background.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static void allowBackgroundActivityStart(ActivityOptions opts) {
        opts.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        );
    }
}
