/*
 * Runnable whose kind selects one of two deferred actions on the two stored objects: kind 0 hands
 * a split-listener wrapper and a list to SplitListenerWrapper.ooooooo, and any other kind
 * registers a Provider with a DeferredRegistry.
 */
package unnamed;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.firebase.inject.Provider;

import java.util.List;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            ExtensionEmbeddingBackend.SplitListenerWrapper.ooooooo(
                    (ExtensionEmbeddingBackend.SplitListenerWrapper) first, (List) second);
            return;
        default:
            DeferredRegistry registry = (DeferredRegistry) first;
            Provider provider = (Provider) second;
            // Under the registry's lock, a null instances list means the provider is queued in
            // providers for later; otherwise the provider is resolved now and its value is added
            // to instances.
            synchronized (registry) {
                if (registry.instances == null) {
                    registry.providers.add(provider);
                } else {
                    registry.instances.add(provider.get());
                }
            }
            return;
        }
    }
}
