/*
 * Supplies an ExecutorService for Firebase on demand.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider {
    @Override
    public final Object get() {
        Lazy<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.ooooooo;
        // Pool size is the core count with a floor of two: 1 core gives 2 threads and 8 cores give
        // 8.
        final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
        // The policy goes to the thread factory, so pool threads run with every StrictMode check
        // on and log violations instead of crashing.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        final ExecutorService executor =
                Executors.newFixedThreadPool(
                        corePoolSize,
                        new NamedThreadFactory("Firebase Lite", 0, policy));
        // Wraps the fixed pool together with the value taken from ExecutorsRegistrar.OOooooo.
        return new ExecutorHolder(executor, ExecutorsRegistrar.OOooooo.get());
    }
}
