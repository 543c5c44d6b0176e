package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Keeps the language the user picked in SharedPreferences and applies it to a Context's
 * configuration. Codes are a language ("de") or language_COUNTRY ("zh_TW").
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_COUNTRY = "Locale.Helper.Selected.Country";
    private static final LocaleHelper INSTANCE = new LocaleHelper();

    /** Told once the picked language has been stored. */
    public interface OnLocaleChangeListener {
        void onLocaleChanged(Context context, Locale locale);
    }

    /** Told when the user leaves a first-run language screen with Back and no next screen is set. */
    public interface OnBackPressListener {
        void onBackPress();
    }

    private LocaleHelper() {
    }

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
    }

    /** "zh_TW" gives zh-TW, "de" gives de. */
    public static Locale toLocale(String code) {
        if (TextUtils.isEmpty(code)) {
            return Locale.getDefault();
        }
        String[] parts = code.split("_", 2);
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** The stored language, or null when the user never picked one. */
    public Locale getSavedLocale(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString(SELECTED_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return new Locale(language, preferences.getString(SELECTED_COUNTRY, ""));
    }

    /** The stored language, else the device's. */
    public Locale getLocale(Context context) {
        Locale saved = getSavedLocale(context);
        return saved != null ? saved : Locale.getDefault();
    }

    /** Name of the current language in that language, e.g. "Deutsch", "中文 (台灣)". */
    public String getCurrentDisplayLanguage(Context context) {
        Locale locale = getLocale(context);
        String name = TextUtils.isEmpty(locale.getCountry()) || !"zh".equals(locale.getLanguage())
                ? locale.getDisplayLanguage(locale) : locale.getDisplayName(locale);
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** Stores the locale and returns the context with it applied. */
    public Context setLocale(Context context, Locale locale) {
        getPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, locale.getLanguage())
                .putString(SELECTED_COUNTRY, locale.getCountry())
                .apply();
        return updateResources(context, locale);
    }

    /**
     * The context to attach in attachBaseContext: the given one with the stored language, or the
     * given one unchanged when none is stored. A null context gives null.
     */
    public Context onAttach(Context context) {
        if (context == null) {
            return null;
        }
        Locale saved = getSavedLocale(context);
        return saved != null ? updateResources(context, saved) : context;
    }

    /**
     * Stores the picked code, applies it through the delegate to the activity that picked it, then
     * tells the listener.
     */
    public void changeLanguage(String languageCode, Activity activity, LocaleHelperActivityDelegateImpl delegate,
                               OnLocaleChangeListener listener) {
        Locale locale = toLocale(languageCode);
        if (delegate != null) {
            delegate.setLocale(activity, locale);
        } else {
            setLocale(activity, locale);
        }
        if (listener != null) {
            listener.onLocaleChanged(activity, locale);
        }
    }

    private Context updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
