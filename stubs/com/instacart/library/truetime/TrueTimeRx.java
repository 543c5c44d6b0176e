// Stand-in for TrueTime (com.instacart.library.truetime, truetime-android), not served on Maven
// Central: one plain SNTP query (RFC 4330); only the members the app calls. The query goes to the
// time server the app's settings name (MTCore, key time = host:port: the loopback replacement
// replacement.time.TimeServer), else to the host given.
package com.instacart.library.truetime;

import app.dratavel.android.vpn.core.MTCore;

import io.reactivex.Single;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTimeRx {
    private static final int NTP_PORT = 123;
    private static final int TIMEOUT_MS = 5000;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    /** Emits the network time, or an error when the host gives no valid answer. */
    public Single<Date> initializeRx(String ntpHost) {
        String server = MTCore.time();
        if (server.isEmpty()) {
            return Single.fromCallable(() -> new Date(requestTime(ntpHost, NTP_PORT)));
        }
        int colon = server.lastIndexOf(':');
        String host = server.substring(0, colon);
        int port = Integer.parseInt(server.substring(colon + 1));
        return Single.fromCallable(() -> new Date(requestTime(host, port)));
    }

    private static long requestTime(String host, int port) throws Exception {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            InetAddress address = InetAddress.getByName(host);
            long sent = System.currentTimeMillis();
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long received = System.currentTimeMillis();
            int mode = buffer[0] & 0x7;
            if (response.getLength() < 48 || mode != 4) {
                throw new IllegalStateException("Not an SNTP server answer");
            }
            long transmit = readTimestamp(buffer, 40);
            // Half the round trip is added to the server's transmit time.
            return transmit + (received - sent) / 2;
        }
    }

    private static long readTimestamp(byte[] b, int offset) {
        long seconds = readUnsigned32(b, offset);
        long fraction = readUnsigned32(b, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long readUnsigned32(byte[] b, int offset) {
        return ((b[offset] & 0xFFL) << 24) | ((b[offset + 1] & 0xFFL) << 16)
                | ((b[offset + 2] & 0xFFL) << 8) | (b[offset + 3] & 0xFFL);
    }
}
