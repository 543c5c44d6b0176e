/*
 * Runnable whose run only calls the static VungleThreadPoolExecutor.Ooooooo.
 */
package unnamed;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorRunnable implements Runnable {

  @Override
  public final void run() {
    VungleThreadPoolExecutor.Ooooooo();
  }
}
