/*
 * Thread factory that builds threads with the default factory and names them in sequence per
 * factory instance: PlayBillingLibrary-1, PlayBillingLibrary-2, and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Starts at 1 and is atomic, so concurrent newThread calls each get a distinct number.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public PlayBillingThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
