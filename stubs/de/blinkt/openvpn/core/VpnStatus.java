/*
 * Stand-in for OpenVPN for Android's de.blinkt.openvpn.core.VpnStatus (the engine's status and log
 * hub; not served, not rebuilt here). Only the member the app calls: initLogCache names the folder
 * where the engine keeps its log; the stand-in engine writes each state change there.
 */
package de.blinkt.openvpn.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VpnStatus {
    static final String LOG_FILE = "vpnlog.txt";
    private static File logFile;

    public static synchronized void initLogCache(File cacheDir) {
        logFile = cacheDir == null ? null : new File(cacheDir, LOG_FILE);
    }

    /** Appends "time state [message]" to the log file, once initLogCache has named its folder. */
    static synchronized void logState(String state, String message) {
        if (logFile == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + state + (message == null || message.isEmpty() ? "" : " " + message) + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
