/*
 * Runnable whose target type and action depend on kind. Kind 0 calls OooOooo(2) on a target cast
 * to com.google.android.exoplayer2.ui.a_2. Any other kind runs a static VungleInitializer method
 * on the target.
 */
package unnamed;

import com.vungle.ads.internal.VungleInitializer;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                VungleInitializer vungleInitializer = (VungleInitializer)this.target;
                VungleInitializer.Ooooooo(vungleInitializer);
                return;
            }
            // Case 0 leaves the switch and reaches the call below.
            case 0: 
        }
        com.google.android.exoplayer2.ui.a_2 uiComponent = (com.google.android.exoplayer2.ui.a_2)this.target;
        uiComponent.OooOooo(2);
    }
}
