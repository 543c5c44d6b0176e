package app.dratavel.android.vpn.core;

import android.content.Context;

/**
 * Integrity gate on the settings: true only when MTCore's settings were loaded complete and were
 * written for the running package (their "package" key names it).
 */
public final class ConfigCheck {
    private ConfigCheck() {
    }

    public static boolean kp() {
        Context context = MTCore.context();
        return context != null && MTCore.isn() && context.getPackageName().equals(MTCore.get("package"));
    }
}
