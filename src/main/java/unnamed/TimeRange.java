/*
 * Immutable holder of two long values, a start time and an end time.
 */
package unnamed;

public final class TimeRange {
        public final long startMs;
        public final long endMs;

        public TimeRange(long startMs, long endMs, int kind) {
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }
