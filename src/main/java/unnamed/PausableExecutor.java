/*
 * ExecutorService wrapper that sends single tasks through a pausable runner, while bulk and
 * lifecycle calls go straight to the delegate. execute hands tasks to the PausableTaskRunner. Each
 * submit wraps its task in a FutureTask and routes it through execute, so submitted work is held
 * back by pausing just as executed work is. pause only sets the runner's paused flag, while resume
 * calls the runner's resume method. Shutdown is refused, and the state queries read the delegate.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.concurrent.PausableExecutorService;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link ExecutorService} that can be paused and resumed.
 */
public final class PausableExecutor implements PausableExecutorService {

    public final ExecutorService delegate;
    /**
     * Built with the delegate, and holds the paused flag that pause and isPaused read and write
     * directly.
     */
    public final PausableTaskRunner pausableRunner;

    /**
     * Creates a new instance that forwards tasks to the given {@link ExecutorService}.
     *
     * @param delegate the delegate {@link ExecutorService}.
     */
    public PausableExecutor(ExecutorService delegate) {
        this.delegate = delegate;
        this.pausableRunner = new PausableTaskRunner(delegate);
    }

    /**
     * Does not delegate shutdown of the executor.
     *
     * @throws UnsupportedOperationException always thrown.
     */
    @Override
    public final void shutdown() {
        // The delegate cannot be stopped through this wrapper, though isShutdown and isTerminated
        // still report the delegate's real state.
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    /**
     * Does not delegate shutdown of the executor.
     *
     * @throws UnsupportedOperationException always thrown.
     */
    @NonNull
    @Override
    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, @NonNull TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    /**
     * Executes the given task through the pausable task runner.
     */
    @Override
    public final void execute(@NonNull Runnable task) {
        pausableRunner.execute(task);
    }

    @NonNull
    @Override
    public final <T> Future<T> submit(@NonNull Callable<T> task) {
        // The same FutureTask is the Runnable given to execute and the Future returned, so get()
        // blocks until the runner actually runs it.
        FutureTask<T> futureTask = new FutureTask<>(task);
        execute(futureTask);
        return futureTask;
    }

    @NonNull
    @Override
    public final <T> Future<T> submit(@NonNull Runnable task, T result) {
        // ValueRunnableTask adapts the Runnable to a Callable, and the given result is passed to
        // it for the future's value.
        return submit(new ValueRunnableTask(task, result));
    }

    @NonNull
    @Override
    public final Future<?> submit(@NonNull Runnable task) {
        return submit(new RunnableTask(task));
    }

    @NonNull
    @Override
    public final <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        // These calls do not pass through the runner, so the paused flag does not hold back bulk
        // invocations.
        return delegate.invokeAll(tasks);
    }

    @NonNull
    @Override
    public final <T> List<Future<T>> invokeAll(
            @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @NonNull
    @Override
    public final <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(
            @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isPaused() {
        return pausableRunner.paused;
    }

    @Override
    public final void pause() {
        // Sets the flag directly instead of calling into the runner, unlike resume.
        pausableRunner.paused = true;
    }

    @Override
    public final void resume() {
        pausableRunner.resume();
    }
}
