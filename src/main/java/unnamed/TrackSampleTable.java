package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleTable {
    public final Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    /**
     * All four arrays must have the same length, or checkArgument throws. The caller's flags array
     * is changed in place.
     */
    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        int[] iArr = this.flags;
        int length = iArr.length;
        // Flag the final sample
        if (length > 0) {
            int i = length - 1;
            // Sets bit 29 (1 << 29) on the last entry. An empty table is left alone.
            iArr[i] = iArr[i] | 536870912;
        }
    }

    /**
     * Scans forward from the ceiling index of timeUs for the first sample with bit 0 set. Returns
     * -1 if none, including for an empty table.
     */
    public int getSyncSampleIndex(long timeUs) {
        long[] jArr = this.timestamps;
        for (int binarySearchCeil = Util.binarySearchCeil(jArr, timeUs, true, false); binarySearchCeil < jArr.length; binarySearchCeil++) {
            if ((this.flags[binarySearchCeil] & 1) != 0) {
                return binarySearchCeil;
            }
        }
        return -1;
    }
}
