/*
 * Attaches a desugared BiFunction as a handle stage on a CompletableFuture. The future that handle
 * returns is discarded, so its value is never observed.
 */
package unnamed;

import j$.util.function.BiFunction;
import j$.util.function.BiFunction$Wrapper;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {

    public static void handleWith(CompletableFuture completableFuture, BiFunction biFunction)
    {
        completableFuture.handle(BiFunction$Wrapper.convert(biFunction));
    }

}
