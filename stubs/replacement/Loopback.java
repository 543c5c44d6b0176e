/*
 * Part of the replacement servers of stubs/ (not app code): the one HTTP server on this machine
 * that they share, since the app's settings give the API and the speed-test service one address.
 * Each replacement adds its paths to it and takes them away when it stops; the last one to stop
 * closes it.
 */
package replacement;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
}
