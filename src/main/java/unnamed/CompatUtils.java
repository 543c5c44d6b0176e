/*
 * Static one-line wrappers that each forward to a single platform call: deleting a
 * shared-preferences file by a fixed name, setting a notification's custom heads-up view, and
 * zeroing a toolbar's start title margin.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;
import android.widget.Toolbar;

public final class CompatUtils {

    public static void clearVunglePreferences(Context context){
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void setCustomHeadsUpView(Notification.Builder builder, RemoteViews view){
        builder.setCustomHeadsUpContentView(view);
    }

    public static void resetTitleMarginStart(Toolbar toolbar){
        toolbar.setTitleMarginStart(0);
    }

}
