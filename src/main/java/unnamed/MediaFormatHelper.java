/*
 * Reads a format's color standard, returning -1 when the key is missing.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatHelper {
   public static int getColorStandard(MediaFormat format) {
      return format.getInteger("color-standard", -1);
   }
}
