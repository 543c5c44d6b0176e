/*
 * Thin static wrappers around three platform calls: releasing an audio focus request, registering
 * the VPN service's device-state receiver, and creating a notification channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import de.blinkt.openvpn.core.DeviceStateReceiver;
import de.blinkt.openvpn.core.OpenVPNService;

public final class AndroidApiHelper {
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static void registerStateReceiver(OpenVPNService service, DeviceStateReceiver stateReceiver, IntentFilter filter) {
        // Registers with the receiver flags value 2 passed straight through, so the filter's
        // broadcasts reach the receiver via the service's context.
        service.registerReceiver(stateReceiver, filter, 2);
    }

    public static NotificationChannel createChannel(String channelId, CharSequence name) {
        // Each channel is created with importance level 3.
        return new NotificationChannel(channelId, name, 3);
    }
}
