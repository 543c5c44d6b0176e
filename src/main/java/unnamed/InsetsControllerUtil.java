/*
 * Clears only the light-navigation-bars appearance, by passing zero as the value and that flag as
 * the mask.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerUtil {

    public static void clearLightNavigationBars(WindowInsetsController controller){
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

}
