/*
 * A Runnable that hands a stored boolean, boxed, to an optional Kotlin callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionRunnable implements Runnable {
    public final Function1 function;
    public final boolean flag;

    public FunctionRunnable(Function1 function1, boolean flag) {
        this.function = function1;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Function1 function1 = this.function;
        // A null function makes run a no-op instead of throwing.
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(this.flag));
        }
    }
}
