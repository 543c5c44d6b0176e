package app.dratavel.android.vpn.vault.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.dratavel.android.vpn.core.MTCore;

/**
 * Store of the values the app keeps out of plain sight: the site entries MainActivity copies from
 * MTCore, the two site lists from Remote Config, and the vault PIN and e-mail. Each value is kept
 * Base64-encoded in a private preferences file. A site entry never stored yet reads MTCore's
 * value; the other entries read "".
 */
public class PreEncrypted {
    private static final String FILE = "pre_encrypted";
    private static PreEncrypted instance;

    private final Context app;
    private final SharedPreferences preferences;

    private PreEncrypted(Context context) {
        app = context.getApplicationContext();
        preferences = app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The store of the running application (a new Application, as in a new process, gets its own). */
    public static synchronized PreEncrypted get(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PreEncrypted(context);
        }
        return instance;
    }

    private String read(String key, String fallback) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return fallback;
        }
        try {
            return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private void write(String key, String value) {
        String encoded = value == null ? null
                : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        preferences.edit().putString(key, encoded).apply();
    }

    public String getDmav() {
        return read("dmav", MTCore.dmav());
    }

    public void setDmav(String value) {
        write("dmav", value);
    }

    public String getEpav() {
        return read("epav", MTCore.epav());
    }

    public void setEpav(String value) {
        write("epav", value);
    }

    public String getTxav() {
        return read("txav", MTCore.txav());
    }

    public void setTxav(String value) {
        write("txav", value);
    }

    public String getPhdvav() {
        return read("phdvav", MTCore.phdvav());
    }

    public void setPhdvav(String value) {
        write("phdvav", value);
    }

    public String getPbav() {
        return read("pbav", MTCore.pbav());
    }

    public void setPbav(String value) {
        write("pbav", value);
    }

    public String getInsav() {
        return read("insav", MTCore.insav());
    }

    public void setInsav(String value) {
        write("insav", value);
    }

    public String getVmav() {
        return read("vmav", MTCore.vmav());
    }

    public void setVmav(String value) {
        write("vmav", value);
    }

    public String getYpav() {
        return read("ypav", MTCore.ypav());
    }

    public void setYpav(String value) {
        write("ypav", value);
    }

    public String getXvav() {
        return read("xvav", MTCore.xvav());
    }

    public void setXvav(String value) {
        write("xvav", value);
    }

    public String getXhav() {
        return read("xhav", MTCore.xhav());
    }

    public void setXhav(String value) {
        write("xhav", value);
    }

    public String getPhav() {
        return read("phav", MTCore.phav());
    }

    public void setPhav(String value) {
        write("phav", value);
    }

    public String getJhdav() {
        return read("jhdav", MTCore.jhdav());
    }

    public void setJhdav(String value) {
        write("jhdav", value);
    }

    public String getRgphdv() {
        return read("rgphdv", MTCore.rgphdv());
    }

    public void setRgphdv(String value) {
        write("rgphdv", value);
    }

    public String getRgep() {
        return read("rgep", MTCore.rgep());
    }

    public void setRgep(String value) {
        write("rgep", value);
    }

    public String getRgxa() {
        return read("rgxa", MTCore.rgxa());
    }

    public void setRgxa(String value) {
        write("rgxa", value);
    }

    public String getRgxb() {
        return read("rgxb", MTCore.rgxb());
    }

    public void setRgxb(String value) {
        write("rgxb", value);
    }

    public String getRgxc() {
        return read("rgxc", MTCore.rgxc());
    }

    public void setRgxc(String value) {
        write("rgxc", value);
    }

    public String getSpav() {
        return read("spav", MTCore.spav());
    }

    public void setSpav(String value) {
        write("spav", value);
    }

    public String getFhav() {
        return read("fhav", MTCore.fhav());
    }

    public void setFhav(String value) {
        write("fhav", value);
    }

    public String getHvav() {
        return read("hvav", MTCore.hvav());
    }

    public void setHvav(String value) {
        write("hvav", value);
    }

    /** The site list of the downloader, from Remote Config. */
    public String getDmDownload() {
        return read("dm_download", "");
    }

    public void setDmDownload(String value) {
        write("dm_download", value);
    }

    /** The sites that show the web-view banner, from Remote Config. */
    public String getDmShowBanner() {
        return read("dm_show_banner", "");
    }

    public void setDmShowBanner(String value) {
        write("dm_show_banner", value);
    }

    /** The vault PIN, Base64 as the callers give it. */
    public String getPass() {
        return read("pass", "");
    }

    public void setPass(String value) {
        write("pass", value);
    }

    /** The recovery e-mail of the vault, Base64 as the callers give it. */
    public String getEmail() {
        return read("email", "");
    }

    public void setEmail(String value) {
        write("email", value);
    }
}
