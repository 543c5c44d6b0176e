/*
 * Holds two Guava splitters, on '*' and ':', a mutable entry list, two int counters and a nested
 * Sample that pairs a timestamp with an int.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class TrackSpecParser {
    /**
     * Guava Splitters are immutable, so these static instances are shared by all instances.
     */
    public static final Splitter starSplitter = Splitter.on('*');
    public static final Splitter colonSplitter = Splitter.on(':');
    /**
     * A raw ArrayList, so it accepts elements of any type.
     */
    public final ArrayList entries = new ArrayList<>();
    public int count;
    public int value = 0;

    public static final class Sample {
        public final long timestampUs;
        public final int value;

        public Sample(long timestampUs, int i) {
            this.timestampUs = timestampUs;
            this.value = i;
        }
    }
}
