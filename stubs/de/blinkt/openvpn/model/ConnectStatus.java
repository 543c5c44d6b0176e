/*
 * Stand-in for the engine's de.blinkt.openvpn.model.ConnectStatus (part of the OpenVPN engine module,
 * not served and not rebuilt here): the traffic figures the engine broadcasts with "connectStatus"
 * while connected. Only the members the app reads: the per-second rates as value and unit, the
 * totals, and the time connected.
 */
package de.blinkt.openvpn.model;

import java.io.Serializable;
import java.util.Locale;

public class ConnectStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Time connected, in milliseconds. */
    private long duration;
    private final String byteIn;
    private final String byteOut;
    private final String unitByteIn;
    private final String unitByteOut;
    private final String totalByteIn;
    private final String totalByteOut;

    /**
     * @param duration     time connected, in ms
     * @param totalIn      bytes received since the connection came up
     * @param totalOut     bytes sent since the connection came up
     * @param rateIn       bytes received over the last second
     * @param rateOut      bytes sent over the last second
     */
    public ConnectStatus(long duration, long totalIn, long totalOut, long rateIn, long rateOut) {
        this.duration = duration;
        this.byteIn = formatValue(rateIn);
        this.unitByteIn = formatUnit(rateIn) + "/s";
        this.byteOut = formatValue(rateOut);
        this.unitByteOut = formatUnit(rateOut) + "/s";
        this.totalByteIn = formatValue(totalIn) + " " + formatUnit(totalIn);
        this.totalByteOut = formatValue(totalOut) + " " + formatUnit(totalOut);
    }

    /** The number part of a byte count: 512 gives "512", 1536 gives "1.5", 3145728 gives "3.0". */
    static String formatValue(long bytes) {
        if (bytes < 1024) return String.valueOf(Math.max(bytes, 0));
        int exp = Math.min((int) (Math.log(bytes) / Math.log(1024)), 3);
        return String.format(Locale.US, "%.1f", bytes / Math.pow(1024, exp));
    }

    /** The unit of a byte count: B, KB, MB or GB. */
    static String formatUnit(long bytes) {
        if (bytes < 1024) return "B";
        int exp = Math.min((int) (Math.log(bytes) / Math.log(1024)), 3);
        return new String[]{"B", "KB", "MB", "GB"}[exp];
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getByteIn() {
        return byteIn;
    }

    public String getByteOut() {
        return byteOut;
    }

    public String getUnitByteIn() {
        return unitByteIn;
    }

    public String getUnitByteOut() {
        return unitByteOut;
    }

    public String getTotalByteIn() {
        return totalByteIn;
    }

    public String getTotalByteOut() {
        return totalByteOut;
    }

    /** The time connected as HH:MM:SS, e.g. 3,725,000 ms gives "01:02:05". */
    public String convertTime() {
        long seconds = Math.max(duration, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
