/*
 * Static one-line wrappers around newer EditText, Context, View and WindowInsets.Builder calls,
 * each passing its arguments straight through.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;

import java.util.concurrent.Executor;

public final class ViewCompatHelper {
    public static void hideCursor(EditText editText) {
        // Setting a null drawable removes the cursor drawable, so no cursor is drawn.
        editText.setTextCursorDrawable(null);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The platform overload expects the flags and Executor before the connection, so the
        // arguments are reordered; its boolean result is returned unchanged.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void setViewTransitionAlpha(float f, View view) {
        // Transition alpha is separate from the view's regular alpha set by setAlpha.
        view.setTransitionAlpha(f);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        // Changes only the builder; the insets apply once the caller builds WindowInsets from it.
        builder.setTappableElementInsets(insets);
    }
}
