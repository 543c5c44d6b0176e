/*
 * Stand-in for the speed-test service, which can't be had here: its settings and server list
 * (speedtest-config.php, speedtest-servers-static.php) and the test servers behind it (a ping
 * answer at /, the random*.jpg download files, upload.php). A small HTTP server on this machine
 * at the address of the app's own settings (MTCore's assets/mtcore.properties, key dmpw, where
 * ServerLookupCoroutine looks). It lists the servers of its data file speedtest.json, each one
 * served by this server under <dmpw>speedtest/<id>/, and tells the caller the address it sees
 * and the position and ISP of the data file (a loopback caller has none to look up). A download
 * file randomWxH.jpg is W*H random bytes; an upload is read to its end and answered with its
 * size; both are counted per server. It shares the API server's address with
 * replacement.api.ApiServer (replacement.Loopback). Started by the start command and the tests
 * that need it.
 */
package replacement.speedtest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import replacement.Loopback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeedTestServer {
    private static final Pattern DOWNLOAD = Pattern.compile("random(\\d{1,4})x(\\d{1,4})\\.jpg");

    private final HttpServer server;
    private final List<HttpContext> contexts = new ArrayList<>();
    private final URI base;
    private final JsonObject data;
    /** Bytes served by the download files and bytes taken by upload.php, per server id. */
    public final Map<String, Long> sent = new ConcurrentHashMap<>();
    public final Map<String, Long> received = new ConcurrentHashMap<>();

    private SpeedTestServer(URI base, JsonObject data) throws IOException {
        this.base = base;
        this.data = data;
        server = Loopback.at(base.getPort());
        contexts.add(server.createContext("/", this::ping));
        contexts.add(server.createContext(base.getPath() + "speedtest-config.php", this::config));
        contexts.add(server.createContext(base.getPath() + "speedtest-servers-static.php", this::servers));
        contexts.add(server.createContext(base.getPath() + "speedtest/", this::test));
    }

    /** Starts the server with the app's settings file (mtcore.properties) on the given stream. */
    public static SpeedTestServer start(InputStream settingsFile) throws IOException {
        URI base = URI.create(Loopback.settings(settingsFile).getProperty("dmpw"));
        return new SpeedTestServer(base, Loopback.data(SpeedTestServer.class, "speedtest.json"));
    }

    public void stop() {
        Loopback.release(server, contexts);
    }

    private void ping(HttpExchange exchange) throws IOException {
        boolean root = "/".equals(exchange.getRequestURI().getPath());
        answer(exchange, root ? 200 : 404, root ? "pong" : "not found");
    }

    private void config(HttpExchange exchange) throws IOException {
        JsonObject client = data.getAsJsonObject("client");
        answer(exchange, 200, "<settings><client" + attr("ip", exchange.getRemoteAddress().getAddress().getHostAddress())
                + attr("lat", client.get("lat").getAsString()) + attr("lon", client.get("lon").getAsString())
                + attr("isp", client.get("isp").getAsString()) + attr("country", client.get("country").getAsString())
                + "/></settings>");
    }

    private void servers(HttpExchange exchange) throws IOException {
        StringBuilder xml = new StringBuilder("<settings><servers>");
        for (JsonElement e : data.getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject();
            xml.append("<server").append(attr("url", base + "speedtest/" + s.get("id").getAsString() + "/upload.php"));
            for (String key : new String[]{"lat", "lon", "name", "country", "cc", "sponsor", "id"}) {
                xml.append(attr(key, s.get(key).getAsString()));
            }
            xml.append(attr("host", base.getAuthority())).append("/>");
        }
        answer(exchange, 200, xml.append("</servers></settings>").toString());
    }

    /** <id>/upload.php (POST) or <id>/randomWxH.jpg (GET) of a listed server. */
    private void test(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring((base.getPath() + "speedtest/").length()).split("/");
        boolean listed = false;
        for (JsonElement e : data.getAsJsonArray("servers")) {
            listed |= e.getAsJsonObject().get("id").getAsString().equals(parts[0]);
        }
        String file = parts.length == 2 ? parts[1] : "";
        Matcher download = DOWNLOAD.matcher(file);
        if (listed && file.equals("upload.php") && "POST".equals(exchange.getRequestMethod())) {
            long size = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = exchange.getRequestBody()) {
                for (int n; (n = in.read(buffer)) > 0; ) size += n;
            }
            received.merge(parts[0], size, Long::sum);
            answer(exchange, 200, "size=" + size);
        } else if (listed && download.matches() && "GET".equals(exchange.getRequestMethod())) {
            long size = Long.parseLong(download.group(1)) * Long.parseLong(download.group(2));
            Random random = new Random();
            byte[] chunk = new byte[64 * 1024];
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = size; left > 0; left -= chunk.length) {
                    random.nextBytes(chunk);
                    int n = (int) Math.min(chunk.length, left);
                    out.write(chunk, 0, n);
                    sent.merge(parts[0], (long) n, Long::sum);
                }
            }
        } else {
            answer(exchange, 404, "not found");
        }
    }

    private static String attr(String name, String value) {
        return " " + name + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"";
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
