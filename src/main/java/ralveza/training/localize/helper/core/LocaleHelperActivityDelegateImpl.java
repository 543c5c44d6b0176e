package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

/**
 * What an activity calls to follow the picked language: attachBaseContext wraps its base context,
 * setLocale stores a new language and recreates the activity unless it is finishing.
 */
public class LocaleHelperActivityDelegateImpl {

    private static final LocaleHelperActivityDelegateImpl INSTANCE = new LocaleHelperActivityDelegateImpl();

    public static LocaleHelperActivityDelegateImpl getInstance() {
        return INSTANCE;
    }

    public Context attachBaseContext(Context newBase) {
        return LocaleHelper.getInstance().onAttach(newBase);
    }

    public void setLocale(Activity activity, Locale locale) {
        LocaleHelper.getInstance().setLocale(activity, locale);
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
