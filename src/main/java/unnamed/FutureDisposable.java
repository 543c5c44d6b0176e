package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A helper implementation of Disposable and a CAS-based Future holder base class
 * to submit a runnable to an executor.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, SchedulerRunnableIntrospection {

    /**
     * FINISHED and DISPOSED are sentinels compared only by identity. They are stored in place of a
     * real Future and are never cancelled here.
     */
    protected static final FutureTask<Void> FINISHED;
    protected static final FutureTask<Void> DISPOSED;

    static {
        FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }

    /** Thread running the task; it is not interrupted when cancelling from that same thread. */
    protected Thread runner;

    protected final Runnable runnable;

    public FutureDisposable(Runnable r) {
        runnable = r;
    }

    @Override
    public final void dispose() {
        // A terminal state already holds, so disposing again does nothing.
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            // A null slot still swaps to DISPOSED, so a later setFuture cancels the incoming
            // Future. The cancel interrupts only when called from a thread other than runner.
            if (compareAndSet(f, DISPOSED) && f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    /**
     * Atomically sets the future referenced by the entire instance, handling with conflicts when
     * the current Future is terminal (FINISHED, DISPOSED).
     * @param future the Future to set, not null
     */
    public final void setFuture(Future<?> future) {
        // Retries until the CAS wins or the slot is terminal. After FINISHED the incoming Future
        // is left untouched.
        for (;;) {
            Future<?> a = get();
            if (a == FINISHED) {
                break;
            }
            if (a == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (compareAndSet(a, future)) {
                break;
            }
        }
    }
}
