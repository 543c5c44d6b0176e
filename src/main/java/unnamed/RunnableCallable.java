/*
 * Adapts a Runnable to Callable: call runs the task and returns null. Unchecked exceptions from
 * run propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable task;

    public RunnableCallable(Runnable runnable) {
        this.task = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.task.run();
        return null;
    }
}
