/*
 * Small helpers over the platform: one builds a text layout, the other fetches the user service.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;
import android.text.StaticLayout;

public final class LayoutUserHelper {
    /**
     * The built layout is discarded; only the build call runs.
     */
    public static void buildLayout(StaticLayout.Builder builder) { builder.build(); }
    public static Object getUserManager(Context context) { return context.getSystemService(UserManager.class); }
}
