/*
 * Seeks within a stream using a table of matching timestamps and byte positions, and reports a
 * fixed duration and data end. Both arrays are searched by binary search, so they must be
 * ascending, equal in length and non-empty.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.mp3.Seeker;
import com.google.android.exoplayer2.util.Util;

public final class SeekTableSeeker implements Seeker {

    public final long[] timesUs;

    public final long[] positions;

    public final long durationUs;

    public final long dataEnd;

    public SeekTableSeeker(long[] timesUs, long[] positions, long durationUs, long dataEnd)
    {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEnd = dataEnd;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEnd;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        long[] jArr = this.timesUs;
        // Finds the last entry at or before j, or index 0 when j precedes the whole table.
        int binarySearchFloor = Util.binarySearchFloor(jArr, j, true, true);
        long[] jArr2 = this.positions;
        SeekPoint seekPoint = new SeekPoint(jArr[binarySearchFloor], jArr2[binarySearchFloor]);
        SeekPoint seekPoint2;
        // With times {0, 1000, 2000} and j = 1500, the floor is 1000 and the next entry, 2000,
        // becomes the second point. An exact match or the last entry returns the same point twice.
        if (seekPoint.timeUs >= j || binarySearchFloor == jArr.length - 1) {
            seekPoint2 = seekPoint;
        } else {
            int i = binarySearchFloor + 1;
            seekPoint2 = new SeekPoint(jArr[i], jArr2[i]);
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint2);
    }

    @Override
    public final long getTimeUs(long j) {
        // Maps a byte position back to a time through the same floor search, this time on
        // positions.
        return this.timesUs[Util.binarySearchFloor(this.positions, j, true, true)];
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
