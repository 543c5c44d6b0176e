/*
 * Reports success to an optional callback by invoking it with TRUE and Android30RenameFormat.NONE.
 * A null callback makes the run do nothing.
 */
package unnamed;

import com.simplemobiletools.commons.models.Android30RenameFormat;

import kotlin.jvm.functions.Function2;

public final class ResultCallbackRunnable implements Runnable {

    public final int Dforce;
    public final Function2 back;

    public ResultCallbackRunnable(Function2 function2, int i)
    {
        this.Dforce = i;
        this.back = function2;
    }

    public final void run()
    {
        int i = this.Dforce;
        Function2 function2 = this.back;
        // Both branches make the same call, so Dforce does not change the outcome.
        switch (i) {
            case 0:
            {
                if (function2 != null) {
                    function2.invoke(Boolean.TRUE, Android30RenameFormat.NONE);
                }
                return;
            }
            default:
            {
                if (function2 != null) {
                    function2.invoke(Boolean.TRUE, Android30RenameFormat.NONE);
                }
                return;
            }
        }
    }

}
