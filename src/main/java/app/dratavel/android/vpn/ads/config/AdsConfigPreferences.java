/*
 * Process-wide holder for a private SharedPreferences file named "ads_config_pre", giving typed
 * reads and writes over it. The capping helpers build keys by prefixing a name with "capping_" and
 * store long values, with one fixed key for native expand. Every write opens its own editor and
 * calls apply(), so the in-memory value changes at once while the disk write happens in the
 * background. Callers get the object through getInstance rather than the constructor.
 */
package app.dratavel.android.vpn.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AdsConfigPreferences {
    public SharedPreferences sharedPreferences;

    public static AdsConfigPreferences instance;

    /**
     * The first call creates and stores the instance; later calls return it and ignore their
     * context argument.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) { // if there is no instance available... create new one
            synchronized (AdsConfigPreferences.class) {
                AdsConfigPreferences adsConfigPreferences = new AdsConfigPreferences();
                adsConfigPreferences.sharedPreferences = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
                adsConfigPreferences.sharedPreferences.edit();
                instance = adsConfigPreferences;
            }
        }

        return instance;
    }

    /**
     * Key is the prefix plus the name, for example "bn_main" becomes "capping_bn_main"; the int
     * default widens to long.
     */
    public long getTimeCapping(String name, int defValue) {
        return getLong("capping_" + name, defValue);
    }

    public void putTimeCapping(String name, long value) {
        putLong("capping_" +name, value);
    }


    /**
     * Uses one fixed key, separate from the per-name capping keys.
     */
    public long getTimeCappingNativeExpand(int defValue){
        return getLong("capping_native_expand", defValue);
    }

    public void putTimeCappingNativeExpand(long value){
        putLong("capping_native_expand", value);
    }


    /**
     * Picks the typed writer from the runtime type. A null value, and any type not listed (such as
     * Double or a Set), writes nothing.
     */
    public void put(String key, Object defaultObject) {
        if (defaultObject==null) return;

        if (defaultObject instanceof Boolean) {
            putBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof String) {
            putString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            putInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            putLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            putFloat(key, (Float) defaultObject);
        }
    }

    /**
     * defaultValue is unboxed to boolean, so passing null throws NullPointerException.
     */
    public boolean getBoolean(String key, Boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory value immediately and writes to disk asynchronously; no result
     * is reported.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Key must have been stored as a long; SharedPreferences throws ClassCastException when the
     * stored type differs.
     */
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * Removing a missing key changes nothing.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
