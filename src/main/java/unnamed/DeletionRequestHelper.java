package unnamed;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class DeletionRequestHelper {

  /** Sets the end of the deletion range, converting the desugared {@link Instant}. */
  public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant end) {
    // The platform builder takes java.time.Instant, so the desugared value is converted.
    return builder.setEnd(TimeConversions.convert(end));
  }
}
