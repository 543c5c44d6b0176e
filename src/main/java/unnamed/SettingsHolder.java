/*
 * An immutable value holding a width, a height and an enabled flag, marked for API 21 and newer.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public final class SettingsHolder {
    public final int height;
    public final boolean enabled;
    public final int width;

    /**
     * The constructor order is width, height, enabled, which differs from the field declaration
     * order.
     */
    public SettingsHolder(int width, int height, boolean enabled) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
}
