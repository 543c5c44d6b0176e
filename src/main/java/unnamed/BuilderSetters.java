/*
 * Static helpers that each apply one setter to a platform builder: clip data on a content-info
 * builder, frame rate on a track-change event builder, and an underrun count on playback metrics.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class BuilderSetters
{

    public static void setClip(ContentInfo.Builder builder, ClipData data)
    {
        builder.setClip(data);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate)
    {
        builder.setVideoFrameRate(frameRate);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count)
    {
        builder.setAudioUnderrunCount(count);
    }

}
