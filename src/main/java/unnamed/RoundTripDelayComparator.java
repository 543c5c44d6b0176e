/*
 * Orders SNTP response arrays by ascending round-trip delay, as computed by
 * SntpClient.getRoundTripDelay.
 */
package unnamed;

import com.instacart.library.truetime.SntpClient;

import java.util.Comparator;

public final class RoundTripDelayComparator implements Comparator<long[]> {
  @Override
  public final int compare(long[] o1, long[] o2) {
    final long d1 = SntpClient.getRoundTripDelay(o1);
    final long d2 = SntpClient.getRoundTripDelay(o2);

    // Comparing explicitly avoids casting a long difference to int, which could flip its sign for
    // large delays.
    if (d1 < d2) {
      return -1;
    } else if (d1 == d2) {
      return 0;
    } else {
      return 1;
    }
  }
}
