package app.dratavel.android.vpn.core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.dratavel.android.vpn.BuildConfig;

/**
 * Integrity gate: true only when the running process is this app's own installation, i.e. its
 * package name is this app's application id and the package manager knows that package.
 * It needs the context MTCore was initialised with; before that it is false.
 */
public final class Cpc {
    private Cpc() {
    }

    public static boolean kp() {
        Context context = MTCore.context();
        if (context == null || !BuildConfig.APPLICATION_ID.equals(context.getPackageName())) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
