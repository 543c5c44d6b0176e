/*
 * Firebase component factory that ignores the container and returns the result of
 * ExecutorsRegistrar.oOooooo.get().
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The cast throws ClassCastException if that result is not a ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.oOooooo.get();
    }
}
