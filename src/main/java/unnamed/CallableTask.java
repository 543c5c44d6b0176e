/*
 * Adapts a Runnable to a Callable: call runs the Runnable, then returns the fixed result object
 * given at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask
implements Callable {
    public final Runnable runnable;
    public final Object result;

    public CallableTask(Runnable runnable, Object object) {
        this.runnable = runnable;
        this.result = object;
    }

    @Override
    public final Object call() {
        this.runnable.run();
        return this.result;
    }
}
