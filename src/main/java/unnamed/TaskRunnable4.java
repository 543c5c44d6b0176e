/*
 * Runnable that, when run, submits the wrapped task and its result holder to the holder's
 * executor.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final ExecutorHolder executor;
    public final Runnable task;
    public final DeferredResultHolder callback;

    public TaskRunnable4(ExecutorHolder executorHolder, Runnable runnable, DeferredResultHolder deferredResultHolder) {
        this.executor = executorHolder;
        this.task = runnable;
        this.callback = deferredResultHolder;
    }

    public void run() {
        ExecutorHolder executorHolder = this.executor;
        // Throws NullPointerException at once if the holder is null.
        executorHolder.getClass();
        // Mode 2 goes to TaskDispatchRunnable together with the task and callback.
        executorHolder.executor.execute(new TaskDispatchRunnable(2, this.task, this.callback));
    }
}
