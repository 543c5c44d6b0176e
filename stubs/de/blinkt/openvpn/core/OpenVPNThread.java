/*
 * Stand-in for OpenVPN for Android's de.blinkt.openvpn.core.OpenVPNThread (the thread running the
 * openvpn process; the engine is not served and not rebuilt here). Only the member the app calls:
 * stop ends the stand-in connection, which then reports DISCONNECTED.
 */
package de.blinkt.openvpn.core;

public class OpenVPNThread {

    public static boolean stop() {
        return OpenVPNService.stopConnection();
    }
}
