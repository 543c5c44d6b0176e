/*
 * Static helpers that look up the notification channel with the given GMS availability id and
 * register the profile receiver on the external VPN service. A third helper does nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

import de.blinkt.openvpn.api.ExternalOpenVPNService;
import de.blinkt.openvpn.api.ExternalOpenVPNService$a;

/**
 * @noinspection unused
 */
public final class ExternalVpnServiceHelper {

  public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }


  public static void registerExternalReceiver(ExternalOpenVPNService ctx, ExternalOpenVPNService$a mProfileReceiver, IntentFilter filter) {
    // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver, not just the app's
    // own.
    ctx.registerReceiver(mProfileReceiver,
            filter, Context.RECEIVER_EXPORTED);
  }

  public static void doNothing() {
    // Do nothing
  }
}
