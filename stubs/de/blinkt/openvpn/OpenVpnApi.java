/*
 * Stand-in for OpenVPN for Android's de.blinkt.openvpn.OpenVpnApi (the VPN engine, a device-level
 * host that is not served and not rebuilt here). Only the member the app calls: startVpn hands the
 * server's .ovpn config and credentials to the stand-in engine (core.OpenVPNService), which opens no
 * tunnel but reports its states and byte counts the way the real engine does.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import de.blinkt.openvpn.core.OpenVPNService;

public class OpenVpnApi {

    /**
     * Starts a connection with an inline .ovpn config. An empty config or a missing context is
     * refused with a RemoteException, as the engine refuses a profile it cannot parse.
     */
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName, String pw)
            throws RemoteException {
        if (context == null) throw new RemoteException("no context");
        if (TextUtils.isEmpty(inlineConfig)) throw new RemoteException("config is empty");
        OpenVPNService.start(context, inlineConfig, sCountry, userName, pw);
    }
}
