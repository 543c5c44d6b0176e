/*
 * Holds per-sample offsets, sizes, timestamps and flags for one parsed MP4 track as parallel
 * arrays indexed by sample number. The constructor requires equal array lengths and marks the last
 * sample. getSyncSampleIndex reads the timestamps and flags to find a key frame at or after a
 * time.
 */
package unnamed;

import com.google.android.exoplayer2.C;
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
        // Taken from the offsets array, which the checks above force to the same length as the
        // other arrays.
        this.sampleCount = offsets.length;
        // Flag the final sample. An empty table is left alone.
        if (flags.length > 0) {
            // The flags array is modified in place, so the caller's array changes too.
            flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }

    /**
     * Scans forward from the ceiling index of timeUs for the first key frame. Returns
     * C.INDEX_UNSET if none, including for an empty table.
     */
    public int getSyncSampleIndex(long timeUs) {
        // With inclusive search and no bounds clamp, a time past the last timestamp starts at the
        // array length, so nothing is scanned. For example, timestamps 0, 33 and 66 with time 40
        // start the scan at index 2.
        for (int i = Util.binarySearchCeil(timestamps, timeUs, true, false); i < timestamps.length; i++) {
            if ((flags[i] & C.BUFFER_FLAG_KEY_FRAME) != 0) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }
}
