/*
 * Creates a WebTriggerRegistrationRequest builder from the given list and destination Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class WebTriggerRequestFactory {

  public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder newBuilder(List webDestination, Uri destinationUri) {
    return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(webDestination, destinationUri);
  }
}
