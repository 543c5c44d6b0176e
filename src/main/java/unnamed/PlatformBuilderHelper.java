/*
 * Static wrappers that each forward one value to a platform builder for media-metrics track
 * events, playback metrics, content info or notifications.
 */
package unnamed;

import android.app.Notification;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class PlatformBuilderHelper {

    public static void clearTrackState(TrackChangeEvent.Builder builder){
        // The track state is fixed at zero, and callers cannot choose it.
        builder.setTrackState(0);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri){
        builder.setLinkUri(uri);
    }

    /**
     * The behavior comes before the builder here, unlike the argument order of the other helpers.
     */
    public static void setForegroundBehavior(int behavior, Notification.Builder builder){
        builder.setForegroundServiceBehavior(behavior);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped){
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void createNoSessionId() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

}
