/*
 * Runnable that makes one of two static calls, each taking the stored Context, chosen by an int
 * code given at construction.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class DelayedInitRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInitRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        // Code 0 calls AppCompatDelegate.ooooooo. Every other value, negatives included, falls to
        // ProfileInstallerInitializer.oOooooo.
        switch (i) {
            case 0:
                AppCompatDelegate.ooooooo(context);
                return;
            default:
                ProfileInstallerInitializer.oOooooo(context);
                return;
        }
    }
}
