/*
 * Sets the MediaParser parameter that overrides in-band caption declarations to true on the given
 * parser.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserHelper {

  public static void enableCaptionDeclarations(MediaParser mediaParser) {
    mediaParser.setParameter(
        "android.media.mediaParser.overrideInBandCaptionDeclarations",
        true);
  }
}
