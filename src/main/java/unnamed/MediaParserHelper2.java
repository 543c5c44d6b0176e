/*
 * Sets MediaParser's expose-caption-formats parameter to the given list.
 */
package unnamed;

import android.media.MediaParser;

import java.util.ArrayList;

public final class MediaParserHelper2 {
    public static void setExposeCaptionFormats(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }
}
