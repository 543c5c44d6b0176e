package app.dratavel.android.vpn.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stands in for the app's native core (a JNI library in the shipped app, absent from this tree).
 * It hands out the values the code keeps out of its sources: the API server address and paths,
 * the AES key material, the site lists, patterns and page scripts of the browser. Here they are
 * this project's own values, read from the app's settings file {@code assets/mtcore.properties};
 * nothing is decoded. {@link #init(Context)} loads the file (App.onCreate calls it); until then,
 * or if the file is missing or incomplete, {@link #isn()} is false and every getter returns "".
 */
public final class MTCore {
    static final String SETTINGS_FILE = "mtcore.properties";

    /** Every key the app reads; the settings count as loaded only when all are non-empty. */
    private static final String[] KEYS = {
            "package", "dmpw", "cfvpn", "bupb", "but",
            "iv", "al", "sk", "salt", "kens", "kstr",
            "dmav", "epav", "txav", "phdvav", "pbav", "insav", "vmav", "ypav", "xvav", "xhav",
            "phav", "jhdav", "spav", "fhav", "hvav",
            "rgphdv", "rgep", "rgxa", "rgxb", "rgxc",
            "jasins", "jasf", "jast"
    };

    private static volatile Properties settings;
    private static volatile Context appContext;

    private MTCore() {
    }

    /** Loads the settings file of the app; later calls keep the first successful load. */
    public static synchronized void init(Context context) {
        if (settings != null || context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Properties loaded = new Properties();
        try (InputStream in = appContext.getAssets().open(SETTINGS_FILE)) {
            loaded.load(in);
            settings = loaded;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The application context given to {@link #init(Context)}, or null before it. */
    static Context context() {
        return appContext;
    }

    /** True when the settings file was loaded and holds every key the app reads. */
    public static boolean isn() {
        Properties p = settings;
        if (p == null) {
            return false;
        }
        for (String key : KEYS) {
            String value = p.getProperty(key);
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static String get(String key) {
        Properties p = settings;
        if (p == null) {
            return "";
        }
        return p.getProperty(key, "").trim();
    }

    /** Base URL of the API server (ends with '/'). */
    public static String dmpw() {
        return get("dmpw");
    }

    /** host:port of the time server (SNTP and time API) of the settings; "" when none is set. */
    public static String time() {
        return get("time");
    }

    /** Path of the server list on the API server. */
    public static String cfvpn() {
        return get("cfvpn");
    }

    /** URL prefix of the video lookup for the pbav site. */
    public static String bupb() {
        return get("bupb");
    }

    /** URL prefix of the video page for the txav site. */
    public static String but() {
        return get("but");
    }

    /** AES IV, Base64. */
    public static String iv() {
        return get("iv");
    }

    /** Key-derivation algorithm (SecretKeyFactory name). */
    public static String al() {
        return get("al");
    }

    /** Passphrase of the key derivation. */
    public static String sk() {
        return get("sk");
    }

    /** Salt of the key derivation, Base64. */
    public static String salt() {
        return get("salt");
    }

    /** Algorithm of the derived key. */
    public static String kens() {
        return get("kens");
    }

    /** Cipher transformation. */
    public static String kstr() {
        return get("kstr");
    }

    // Site domains (or comma-separated lists of them) the browser handles specially.

    public static String dmav() {
        return get("dmav");
    }

    public static String epav() {
        return get("epav");
    }

    public static String txav() {
        return get("txav");
    }

    public static String phdvav() {
        return get("phdvav");
    }

    public static String pbav() {
        return get("pbav");
    }

    public static String insav() {
        return get("insav");
    }

    public static String vmav() {
        return get("vmav");
    }

    public static String ypav() {
        return get("ypav");
    }

    public static String xvav() {
        return get("xvav");
    }

    public static String xhav() {
        return get("xhav");
    }

    public static String phav() {
        return get("phav");
    }

    public static String jhdav() {
        return get("jhdav");
    }

    public static String spav() {
        return get("spav");
    }

    public static String fhav() {
        return get("fhav");
    }

    public static String hvav() {
        return get("hvav");
    }

    // Patterns of the video requests of some of those sites.

    public static String rgphdv() {
        return get("rgphdv");
    }

    public static String rgep() {
        return get("rgep");
    }

    public static String rgxa() {
        return get("rgxa");
    }

    public static String rgxb() {
        return get("rgxb");
    }

    public static String rgxc() {
        return get("rgxc");
    }

    // Page scripts that hand the page's video to the browser's "Android" interface.

    public static String jasins() {
        return get("jasins");
    }

    public static String jasf() {
        return get("jasf");
    }

    public static String jast() {
        return get("jast");
    }
}
