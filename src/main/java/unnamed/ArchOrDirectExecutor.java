/*
 * Executor whose behaviour is fixed when it is built: mode 0 hands each task to
 * ArchTaskExecutor.Ooooooo, and any other value runs the task at once on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchOrDirectExecutor implements Executor {

    public final int Dforce;

    public ArchOrDirectExecutor(int i)
    {
        this.Dforce = i;
    }

    public final void execute(Runnable runnable)
    {
        switch (this.Dforce) {
            case 0:
                ArchTaskExecutor.Ooooooo(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }

}
