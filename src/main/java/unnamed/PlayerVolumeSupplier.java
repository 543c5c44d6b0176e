/*
 * Supplies a copy of the captured player state with deviceVolume lowered by one and clamped at
 * zero. The captured state itself is left as it is.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerVolumeSupplier implements Supplier {
    public final SimpleBasePlayer.State state;

    public PlayerVolumeSupplier(SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        SimpleBasePlayer.State state = this.state;
        // A volume of 5 becomes 4; a volume of 0 stays 0 because Math.max keeps it from going
        // negative.
        return state.buildUpon().setDeviceVolume(Math.max(0, state.deviceVolume - 1)).build();
    }
}
