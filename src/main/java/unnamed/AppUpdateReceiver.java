/*
 * Receives broadcasts and hands each context and intent, unchanged, to the zzl handler given at
 * construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.internal.zzl;

public final class AppUpdateReceiver extends BroadcastReceiver {
   public final zzl handler;

   public AppUpdateReceiver(zzl handler) {
      super();
      this.handler = handler;
   }

   /**
    * Nothing is filtered here, so every intent delivered to this receiver reaches the handler.
    */
   public final void onReceive(Context context, Intent intent) {
      this.handler.zza(context, intent);
   }
}
