package unnamed;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

import de.blinkt.openvpn.model.ConnectStatus;

/**
 * Reads the session's ConnectStatus from the summary dialog's arguments through the typed
 * getSerializable of API 33; null when the key is missing or holds another type.
 */
public final class ConnectStatusCompat {
    private ConnectStatusCompat() {
    }

    @RequiresApi(33)
    public static ConnectStatus getConnectStatus(Bundle bundle) {
        return bundle.getSerializable("key_connect_status", ConnectStatus.class);
    }
}
