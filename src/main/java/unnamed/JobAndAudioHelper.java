/*
 * Thin wrappers around two framework calls: one sets a job's required network, the other reads the
 * music stream's minimum volume index.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;

public final class JobAndAudioHelper {
   /**
    * setRequiredNetwork also exists only from API 28 onward.
    */
   public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static int getMinStreamVolume(AudioManager audioManager) {
      // getStreamMinVolume needs API 28 or above.
      return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
   }
}
