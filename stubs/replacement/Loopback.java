/*
 * Part of the replacement servers of stubs/ (not app code): the one HTTP server on this machine
 * that they share, since the app's settings give the API and the speed-test service one address.
 * Each replacement adds its paths to it and takes them away when it stops; the last one to stop
 * closes it. Beside it, what the replacement servers share: reading the app's settings file and a
 * replacement's JSON data file, and sending a JSON answer.
 */
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class Loopback {
    private static final Map<Integer, HttpServer> servers = new HashMap<>();
    private static final Map<Integer, Integer> users = new HashMap<>();

    private Loopback() {
    }

    /** The server on the given port of the loopback address, started when none runs there yet. */
    public static synchronized HttpServer at(int port) throws IOException {
        HttpServer server = servers.get(port);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.start();
            servers.put(port, server);
        }
        users.merge(port, 1, Integer::sum);
        return server;
    }

    /** Takes one user's paths away; the server stops when no user is left. */
    public static synchronized void release(HttpServer server, List<HttpContext> contexts) {
        contexts.forEach(server::removeContext);
        int port = server.getAddress().getPort();
        if (users.merge(port, -1, Integer::sum) == 0) {
            users.remove(port);
            servers.remove(port).stop(0);
        }
    }

    /** The app's settings file (mtcore.properties) on the stream, which is closed after. */
    public static Properties settings(InputStream settingsFile) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = settingsFile) {
            settings.load(in);
        }
        return settings;
    }

    /** A replacement's JSON data file, beside its class. */
    public static JsonObject data(Class<?> replacement, String name) throws IOException {
        try (InputStream in = replacement.getResourceAsStream(name)) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Sends the JSON body with the status code. */
    public static void answerJson(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
