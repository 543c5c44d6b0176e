/*
 * Static pass-throughs that submit work to a ListeningExecutorService and return the resulting
 * Future. There is one for each submit form: runnable with a fixed result, callable, and plain
 * runnable.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitHelper {
    /**
     * The Future yields obj once runnable finishes normally.
     */
    public static Future submitRunnableWithResult(ListeningExecutorService listeningExecutorService, Runnable runnable, Object obj) {
        return listeningExecutorService.submit(runnable, obj);
    }

    public static Future submitCallable(ListeningExecutorService listeningExecutorService, Callable callable) {
        return listeningExecutorService.submit(callable);
    }

    public static Future submitRunnable(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        // The Future yields null on normal completion.
        return listeningExecutorService.submit(runnable);
    }
}
