/*
 * Static wrapper that sets the codec name on a TrackChangeEvent builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {
    public static void setCodecName(TrackChangeEvent.Builder builder, String string) {
        builder.setCodecName(string);
    }
}
