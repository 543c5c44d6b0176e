/*
 * Makes a BottomAppBar's spot shadow fully transparent by setting its outline spot shadow color.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHelper {
    public static void resetSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
