/*
 * Stand-in for the two Google servers that the Firebase Remote Config SDK asks, which can't be
 * had here: Firebase Installations (an installation id registered and given a refresh token and
 * an auth token; the auth token renewed with the refresh token) and Remote Config's fetch, which
 * answers an installation's valid auth token with the template of its data file template.json
 * (each value sent as a string, as the server does; a client that already holds this template's
 * ETag is told NO_CHANGE). On the API server's loopback address (MTCore's
 * assets/mtcore.properties, key dmpw; replacement.Loopback); the SDK keeps Google's https
 * addresses, which the host side here routes to it. Started by the start command and the tests
 * that need it.
 */
package replacement.remoteconfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import replacement.Loopback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class RemoteConfigServer {
    private static final Pattern REGISTER = Pattern.compile("/v1/projects/([^/]+)/installations");
    private static final Pattern RENEW = Pattern.compile("/v1/projects/[^/]+/installations/([^/]+)/authTokens:generate");
    private static final Pattern FETCH = Pattern.compile("/v1/projects/[^/]+/namespaces/[^/]+:fetch");
    private static final String LIFETIME = "604800s";

    private final HttpServer server;
    private final List<HttpContext> contexts = new ArrayList<>();
    private final JsonObject template;
    /** Where the server answers (the API server's address): the host side routes Google's hosts here. */
    public final URI address;
    /** The refresh token of each registered installation id, and the auth tokens given out. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();

    private RemoteConfigServer(URI address, JsonObject template) throws IOException {
        this.address = address;
        this.template = template;
        server = Loopback.at(address.getPort());
        contexts.add(server.createContext("/v1/projects/", this::handle));
    }

    /** Starts the server with the app's settings file (mtcore.properties) on the given stream. */
    public static RemoteConfigServer start(InputStream settingsFile) throws IOException {
        URI address = URI.create(Loopback.settings(settingsFile).getProperty("dmpw"));
        return new RemoteConfigServer(address, Loopback.data(RemoteConfigServer.class, "template.json"));
    }

    public void stop() {
        Loopback.release(server, contexts);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher register = REGISTER.matcher(path);
        Matcher renew = RENEW.matcher(path);
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("method not allowed"));
        } else if (register.matches()) {
            register(exchange, register.group(1));
        } else if (renew.matches()) {
            renew(exchange, renew.group(1));
        } else if (FETCH.matcher(path).matches()) {
            fetch(exchange);
        } else {
            answer(exchange, 404, error("not found"));
        }
    }

    /** A new installation: its id as the client made it, a refresh token and a first auth token. */
    private void register(HttpExchange exchange, String project) throws IOException {
        JsonElement fid = requestJson(exchange).get("fid");
        if (fid == null || fid.getAsString().isEmpty()) {
            answer(exchange, 400, error("fid missing"));
            return;
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(fid.getAsString(), refreshToken);
        JsonObject body = new JsonObject();
        body.addProperty("name", "projects/" + project + "/installations/" + fid.getAsString());
        body.add("fid", fid);
        body.addProperty("refreshToken", refreshToken);
        body.add("authToken", authToken());
        answer(exchange, 200, body);
    }

    /** A new auth token for an installation that shows its refresh token. */
    private void renew(HttpExchange exchange, String fid) throws IOException {
        String refreshToken = refreshTokens.get(fid);
        if (refreshToken == null || !("FIS_v2 " + refreshToken).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            answer(exchange, 401, error("unknown installation or refresh token"));
            return;
        }
        answer(exchange, 200, authToken());
    }

    /** The template's values for a client with a valid auth token. */
    private void fetch(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (!authTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("X-Goog-Firebase-Installations-Auth")))) {
            answer(exchange, 401, error("installation auth token not valid"));
            return;
        }
        String version = template.get("templateVersion").getAsString();
        String etag = "etag-" + version;
        exchange.getResponseHeaders().set("ETag", etag);
        JsonObject body = new JsonObject();
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            body.addProperty("state", "NO_CHANGE");
        } else {
            JsonObject entries = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject("parameters").entrySet()) {
                JsonElement value = e.getValue();
                entries.addProperty(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            body.add("entries", entries);
            body.addProperty("state", "UPDATE");
            body.addProperty("templateVersion", version);
        }
        answer(exchange, 200, body);
    }

    private JsonObject authToken() {
        String token = UUID.randomUUID().toString();
        authTokens.add(token);
        JsonObject authToken = new JsonObject();
        authToken.addProperty("token", token);
        authToken.addProperty("expiresIn", LIFETIME);
        return authToken;
    }

    /** The request's JSON body, unzipped when the client sent it gzip-encoded. */
    private static JsonObject requestJson(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        JsonObject json = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        return json == null ? new JsonObject() : json;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void answer(HttpExchange exchange, int code, JsonObject body) throws IOException {
        Loopback.answerJson(exchange, code, body.toString());
    }
}
