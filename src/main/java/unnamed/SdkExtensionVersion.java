/*
 * Returns the SDK extension version that the device reports for the API 30 (R) platform.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
