/*
 * Orders downloads by ascending startTimeMs, so the earliest started download comes first.
 */
package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.util.Util;

import java.util.Comparator;

public final class DownloadStartTimeComparator implements Comparator<Download> {
    @Override
    public final int compare(Download download1, Download download2) {
      // compareLong returns only the sign of the comparison without subtracting, so no long
      // difference can overflow.
      return Util.compareLong(download1.startTimeMs, download2.startTimeMs);
    }
  }
