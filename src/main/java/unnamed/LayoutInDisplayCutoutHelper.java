/*
 * Writes the given display-cutout mode into a window's layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutInDisplayCutoutHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
