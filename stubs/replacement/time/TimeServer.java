/*
 * Stand-in for the network time sources the app asks, which can't be reached here: the SNTP
 * server of TrueTime (the game's check-in date check) and the time API (timeapi.io's
 * "current time in a zone" JSON, read by NetworkUtils and SplashActivity). One small server on
 * this machine, at the address of the app's own settings (MTCore's assets/mtcore.properties,
 * key time = host:port): SNTP on that UDP port, the time API on that TCP port. It tells this
 * machine's clock. Started by the start command and by the tests that need it.
 */
package replacement.time;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import replacement.Loopback;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class TimeServer {
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private final DatagramSocket sntp;
    private final HttpServer http;

    private TimeServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        sntp = new DatagramSocket(new InetSocketAddress(loopback, port));
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/api/Time/current/zone", this::zone);
        http.start();
        Thread thread = new Thread(this::answerSntp, "sntp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the server at the settings' time address. */
    public static TimeServer start(InputStream settingsFile) throws IOException {
        String address = Loopback.settings(settingsFile).getProperty("time", "").trim();
        return new TimeServer(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
    }

    public void stop() {
        sntp.close();
        http.stop(0);
    }

    /** Answers each client request (mode 3) as a server (mode 4), version 3, stratum 1. */
    private void answerSntp() {
        byte[] buffer = new byte[48];
        while (!sntp.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                sntp.receive(request);
                if (request.getLength() < 48 || (buffer[0] & 0x7) != 3) continue;
                byte[] answer = new byte[48];
                answer[0] = 0x1C;
                answer[1] = 1;
                System.arraycopy(buffer, 40, answer, 24, 8); // originate = client's transmit
                long now = System.currentTimeMillis();
                writeTimestamp(answer, 32, now);
                writeTimestamp(answer, 40, now);
                sntp.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (IOException e) {
                // closed, or one bad packet: the loop ends or goes on
            }
        }
    }

    private static void writeTimestamp(byte[] b, int offset, long millis) {
        long seconds = millis / 1000 + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            b[offset + i] = (byte) (seconds >>> (24 - 8 * i));
            b[offset + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    /** GET ?timeZone=Zone/Id: the current time in that zone (this machine's zone if none). */
    private void zone(HttpExchange exchange) throws IOException {
        String query = URI.create(exchange.getRequestURI().toString()).getQuery();
        ZoneId zone = ZoneId.systemDefault();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("timeZone=")) zone = ZoneId.of(pair.substring(9));
            }
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonObject json = new JsonObject();
        json.addProperty("year", now.getYear());
        json.addProperty("month", now.getMonthValue());
        json.addProperty("day", now.getDayOfMonth());
        json.addProperty("hour", now.getHour());
        json.addProperty("minute", now.getMinute());
        json.addProperty("seconds", now.getSecond());
        json.addProperty("milliSeconds", now.getNano() / 1_000_000);
        json.addProperty("dateTime", now.toLocalDateTime().toString());
        json.addProperty("timeZone", zone.getId());
        json.addProperty("dayOfWeek", now.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
        json.addProperty("dstActive", zone.getRules().isDaylightSavings(now.toInstant()));
        Loopback.answerJson(exchange, 200, json.toString());
    }
}
