/*
 * Static helpers that settle a CompletableFuture, either normally with Kotlin's Unit or
 * exceptionally with a Retrofit HttpException. Completing a future that is already completed
 * leaves it unchanged.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

import retrofit2.HttpException;

public final class FutureCompleter {
    public static void completeWithUnit(CompletableFuture completableFuture, Unit unit) {
        completableFuture.complete(unit);
    }

    public static void completeWithError(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
