/*
 * Reads the Messenger parcelable stored under the ClientCallbackMessenger extra of a launch
 * intent, using the typed lookup.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;

public final class ClientMessengerExtras {
    public static Object getClientCallbackMessenger(Intent launchIntent) {
        return launchIntent.getParcelableExtra(
                "ClientCallbackMessenger", Messenger.class);
    }
}
