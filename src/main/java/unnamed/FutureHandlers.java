/*
 * Attaches a ResultHandler to a CompletableFuture's handle stage after BiFunction$Wrapper.convert
 * adapts it.
 */
package unnamed;

import j$.util.function.BiFunction$Wrapper;

import java.util.concurrent.CompletableFuture;

public final class FutureHandlers {

  public static void handleWith(
      CompletableFuture future, ResultHandler mapper) {
    future.handle(
        BiFunction$Wrapper.convert(mapper));
  }
}
