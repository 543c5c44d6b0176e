package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runnable class which invokes a callback, if one is set, with a fixed flag.
 */
public final class FunctionInvoker implements Runnable {

    public final Function1 callback;
    public final boolean flag;

    public FunctionInvoker(final Function1 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        // A null callback makes run a no-op. flag is boxed to Boolean.
        if (callback != null) {
            callback.invoke(flag);
        }
    }
}
