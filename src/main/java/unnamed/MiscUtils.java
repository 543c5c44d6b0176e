/*
 * Small static helpers: joining strings, putting a new empty list into a map, and two calls into
 * foundation tools classes for sending data and converting dp to pixels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MiscUtils {
    public static void sendToUrl(String baseUrl, String auxUrl, String cfgData) {
        // The base and auxiliary parts are joined with no separator, so baseUrl must end where
        // auxUrl begins. The joined string and cfgData then go to a single-letter helper.
        com.mbridge.msdk.foundation.tools.aa.a(cfgData, new StringBuilder(baseUrl).append(auxUrl).toString());
    }

    public static StringBuilder buildString(String prefix, String bundleId, String manufacturer, String systemVersion, String theme) {
        // The parts are joined with no separators, and the builder itself is returned so callers
        // can keep appending.
        return new StringBuilder(prefix).append(bundleId).append(manufacturer).append(systemVersion).append(theme);
    }

    public static ArrayList putNewList(Map currentOptions, Object userProperties) {
        ArrayList arrayList = new ArrayList();
        // Any list already stored under the key is replaced. The new empty list is returned so the
        // caller can fill it in place.
        currentOptions.put(userProperties, arrayList);
        return arrayList;
    }

    public static int dpToPx(float dp) {
        return com.mbridge.msdk.foundation.tools.af.b(com.mbridge.msdk.foundation.controller.b.d().g(), dp);
    }
}
