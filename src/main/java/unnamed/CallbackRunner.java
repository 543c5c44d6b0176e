/*
 * Runnable that reports success to an optional two-argument callback, passing true and
 * Android30RenameFormat.NONE. The kind 0 case and the default case make the same call, so kind
 * does not change behavior. A null callback makes run do nothing.
 */
package unnamed;

import com.simplemobiletools.commons.models.Android30RenameFormat;

import kotlin.jvm.functions.Function2;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Function2 callback;

    public CallbackRunner(Function2 function2, int n) {
        this.kind = n;
        this.callback = function2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Function2 function2 = this.callback;
                if (function2 == null) return;
                Boolean bl = Boolean.valueOf(true);
                Android30RenameFormat android30RenameFormat = Android30RenameFormat.NONE;
                function2.invoke(bl, android30RenameFormat);
                return;
            }
            // Case 0 leaves the switch and reaches the identical call below.
            case 0: 
        }
        Function2 function2 = this.callback;
        if (function2 == null) return;
        Boolean bl = Boolean.valueOf(true);
        Android30RenameFormat android30RenameFormat = Android30RenameFormat.NONE;
        function2.invoke(bl, android30RenameFormat);
    }
}
