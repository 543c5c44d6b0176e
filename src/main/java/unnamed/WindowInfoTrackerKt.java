/*
 * Static, Java-facing entry points that forward to WindowInfoTracker's companion object. They
 * obtain a tracker for a context and, for library use, override or reset its decorator.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class WindowInfoTrackerKt {
    static {
        // Reading the companion here forces WindowInfoTracker to initialize when this class does.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static final void overrideDecorator(@NotNull WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    @JvmStatic
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static final void resetTracker() {
        WindowInfoTracker.Companion.reset();
    }

    @JvmStatic
    @JvmName(name = "getOrCreate")
    @NotNull
    public static final WindowInfoTracker getOrCreate(@NotNull Context context) {
        // The JvmName annotation fixes the name seen from Java as getOrCreate.
        return WindowInfoTracker.Companion.getOrCreate(context);
    }
}
