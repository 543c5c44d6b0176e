/*
 * Runnable with no state of its own whose run step only calls AnalyticsClient.OOooooo.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;

/** @noinspection unused*/
public final class AnalyticsShutdownTask implements Runnable {
  @Override
  public final void run() {
    AnalyticsClient.OOooooo();
  }
}
