/*
 * Supplier that returns a copy of a stored player state with one boolean setting changed, the
 * setting chosen by an int code.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class SimpleBasePlayerStateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean enabled;

    public SimpleBasePlayerStateSupplier(SimpleBasePlayer.State state, boolean enabled, int i) {
        this.kind = i;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        // A nonzero code sets play-when-ready to the flag with reason value 1, and code 0 sets
        // shuffle mode instead. In both cases the stored state itself is left as it was.
        if (this.kind != 0) {
            return this.state.buildUpon().setPlayWhenReady(this.enabled, 1).build();
        }
        return this.state.buildUpon().setShuffleModeEnabled(this.enabled).build();
    }
}
