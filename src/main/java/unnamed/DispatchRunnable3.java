/*
 * Runs one of four actions chosen by kind, casting the stored object to the type that action
 * needs.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object object;

    public DispatchRunnable3(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OoOoooo((QueryInterceptorDatabase) object);
                break;
            case 1:
                ((com.google.android.exoplayer2.ui.a_2) object).OOoOooo();
                break;
            case 2:
                Function1 c = (Function1) object;
                // Only kind 2 checks for null: it calls the function with true, and a null object
                // makes the run do nothing.
                if (c != null) {
                    c.invoke(true);
                }
                break;
            // Any kind other than 0, 1 or 2 ends up here, so an unexpected kind casts the object
            // to BannerAdImpl.
            default:
                BannerAdImpl$adPlayCallback$1.Ooooooo((BannerAdImpl) object);
        }
    }
}
