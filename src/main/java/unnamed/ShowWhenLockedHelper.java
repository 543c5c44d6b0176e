/*
 * Lets the given activity show above the lock screen.
 */
package unnamed;

import android.app.Activity;

public final class ShowWhenLockedHelper
{

    public static void setShowWhenLocked(Activity activity)
    {
        activity.setShowWhenLocked(true);
    }
}
