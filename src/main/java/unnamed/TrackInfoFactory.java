/*
 * Builds the list of per-track selection info for one track group, using the selector, parameters
 * and flag fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

public final class TrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory {

    public final DefaultTrackSelector trackSelector;

    public final DefaultTrackSelector.Parameters parameters;

    public final boolean flag;

    public TrackInfoFactory(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean z) {
        this.trackSelector = defaultTrackSelector;
        this.parameters = parameters;
        this.flag = z;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        Ordering ordering = DefaultTrackSelector.OooOooo;
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        // One context is created per call and shared by every track entry of this group.
        TrackSelectionContext trackSelectionContext = new TrackSelectionContext(defaultTrackSelector);
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            // Each track gets its index in the group and the support value at the same index of
            // iArr, so iArr must be at least as long as the group.
            builder.add(new DefaultTrackSelector.ooooooo(i, trackGroup, i2, this.parameters, iArr[i2], this.flag, trackSelectionContext));
        }
        return builder.build();
    }
}
