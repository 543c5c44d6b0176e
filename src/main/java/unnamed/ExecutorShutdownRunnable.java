/*
 * Runnable that, when run, calls the static VungleThreadPoolExecutor.ooooooo with no arguments and
 * no captured state.
 */
package unnamed;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorShutdownRunnable implements Runnable {
    public ExecutorShutdownRunnable() {
    }

    @Override
    public final void run() {
        VungleThreadPoolExecutor.ooooooo();
    }
}
