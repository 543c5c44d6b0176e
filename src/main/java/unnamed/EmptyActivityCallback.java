/*
 * No-op ActivityCallback that ignores the activity it receives.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityCallback implements ActivityCallback {
    @Override
    public void onActivityReady(final Activity activity) {
        // Do nothing.
    }
}
