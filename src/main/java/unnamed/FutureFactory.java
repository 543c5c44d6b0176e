/*
 * Returns a new, not yet completed, raw-typed CompletableFuture on every call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureFactory {
    public static CompletableFuture create() {
        return new CompletableFuture();
    }
}
