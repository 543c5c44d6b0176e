/*
 * Two unrelated static helpers: one registers a broadcast receiver as not exported, the other
 * clears the output config on bitmap decode options.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class ReceiverCompat {

  public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // The RECEIVER_NOT_EXPORTED flag stops broadcasts from other apps from reaching this receiver.
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }
}
