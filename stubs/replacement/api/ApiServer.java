/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this
 * machine, at the address of the app's own settings (MTCore's assets/mtcore.properties, key
 * dmpw). It serves the VPN server lists of its data file servers.json at the path of key cfvpn,
 * encoded as the app's protocol expects (each list AES-encrypted with the settings' key
 * material; each server's OpenVPN config Base64-encoded, then AES-encrypted with the key the
 * app's ChannelModel gives), and takes the forgotten-PIN mails (POST send-email), keeping what
 * it was sent. Started by the start command and by the tests that need it. A server of the data
 * file whose config names no remote host stands for one that does not answer (the engine stand-in
 * then reports CONNECTRETRY).
 */
package replacement.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import replacement.Loopback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    /** The key and iv ChannelModel.toServer gives decryptUsername for a server's config. */
    private static final String CONFIG_KEY = "YOUR_CONFIG_KEY";
    private static final byte[] CONFIG_IV = "1111111111111111".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final List<HttpContext> contexts = new ArrayList<>();
    private final Properties settings;
    private final JsonObject data;
    /** The bodies of the send-email requests, oldest first. */
    public final List<String> mails = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(Properties settings, JsonObject data) throws IOException {
        this.settings = settings;
        this.data = data;
        URI base = URI.create(settings.getProperty("dmpw"));
        server = Loopback.at(base.getPort());
        contexts.add(server.createContext(base.getPath() + settings.getProperty("cfvpn"), this::servers));
        contexts.add(server.createContext(base.getPath() + "send-email", this::sendEmail));
    }

    /** Starts the server with the app's settings file (mtcore.properties) on the given stream. */
    public static ApiServer start(InputStream settingsFile) throws IOException {
        return new ApiServer(Loopback.settings(settingsFile), Loopback.data(ApiServer.class, "servers.json"));
    }

    public void stop() {
        Loopback.release(server, contexts);
    }

    private void servers(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("troy_image", encryptList(data.getAsJsonArray("image").toString()));
        body.addProperty("troy_vpn_normal", encryptList(servers("normal").toString()));
        body.addProperty("troy_vpn_pro", encryptList(servers("pro").toString()));
        Loopback.answerJson(exchange, 200, body.toString());
    }

    private void sendEmail(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            Loopback.answerJson(exchange, 405, "\"method not allowed\"");
            return;
        }
        mails.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Loopback.answerJson(exchange, 200, "\"sent\"");
    }

    /** The servers of one list, each with its config as the app reads configData. */
    private JsonArray servers(String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject server = e.getAsJsonObject().deepCopy();
            String config = server.remove("config").getAsString();
            server.addProperty("configData", encryptConfig(config));
            out.add(server);
        }
        return out;
    }

    private String encryptList(String json) {
        try {
            Base64.Decoder b64 = Base64.getDecoder();
            PBEKeySpec spec = new PBEKeySpec(settings.getProperty("sk").toCharArray(),
                    b64.decode(settings.getProperty("salt")), 10000, 256);
            byte[] key = SecretKeyFactory.getInstance(settings.getProperty("al")).generateSecret(spec).getEncoded();
            Cipher cipher = Cipher.getInstance(settings.getProperty("kstr"));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, settings.getProperty("kens")),
                    new IvParameterSpec(b64.decode(settings.getProperty("iv"))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encryptConfig(String config) {
        try {
            String plain = Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(CONFIG_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(CONFIG_IV));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
