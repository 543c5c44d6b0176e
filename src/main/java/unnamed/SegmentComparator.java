/*
 * Orders slow-motion segments by start time, then end time, then speed divisor, each ascending. A
 * later key is consulted only when all earlier keys tie.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        SlowMotionData.Segment segment = (SlowMotionData.Segment)object;
        SlowMotionData.Segment segment2 = (SlowMotionData.Segment)object2;
        // For example, two segments that both start at 0 and end at 500 and 300 sort with the 300
        // one first.
        return ComparisonChain.start().compare(segment.startTimeMs, segment2.startTimeMs).compare(segment.endTimeMs, segment2.endTimeMs).compare(segment.speedDivisor, segment2.speedDivisor).result();
    }
}
