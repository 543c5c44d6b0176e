/*
 * Starts a web-source parameters builder for the given URI, which the caller completes and builds.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsHelper
{

    public static WebSourceParams.Builder builder(Uri uri)
    {
        return new WebSourceParams.Builder(uri);
    }
}
