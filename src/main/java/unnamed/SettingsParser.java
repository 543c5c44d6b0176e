/*
 * Contract for building Settings from a settings JSON object with a given time provider. It may
 * throw JSONException when parsing fails.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {

    Settings parseSettings(CurrentTimeProvider currentTimeProvider, JSONObject jSONObject) throws JSONException;
}
