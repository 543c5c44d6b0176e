/*
 * Executor that hands each runnable straight to the static ArchTaskExecutor.ooooooo method.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        ArchTaskExecutor.ooooooo(runnable);
    }
}
