package unnamed;

import rx.plugins.RxJavaSingleExecutionHook;

/**
 * A {@link RxJavaSingleExecutionHook} that overrides none of its hooks.
 */
public final class NoOpSingleExecutionHook extends RxJavaSingleExecutionHook {

    /**
     * Shared instance. Since no hook is overridden, RxJava's default pass-through behaviour stays.
     */
    public static final NoOpSingleExecutionHook INSTANCE = new NoOpSingleExecutionHook();

}
