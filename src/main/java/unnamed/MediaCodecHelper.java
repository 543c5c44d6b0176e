/*
 * Static wrappers that clear a NotificationManager's notification delegate by setting it to null,
 * and build a video PerformancePoint from width, height and frame rate.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.MediaCodecInfo;

/**
 * @noinspection unused
 */
public final class MediaCodecHelper {

  public static void clearNotificationDelegate(NotificationManager managerCompat) {
    managerCompat.setNotificationDelegate(null);
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
      int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }
}
