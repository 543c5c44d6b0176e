/*
 * Holds two unrelated static helpers, one of which builds an iterator over a Kotlin IntRange.
 */
package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class MiscHelpers {
    public static IntIterator rangeIterator(int start, int end) {
        // Both ends are included: start 1 and end 3 yields 1, 2, 3, and an end below the start
        // yields nothing.
        return new IntRange(start, end).iterator();
    }

    public static com.mbridge.msdk.c.e fetchDefaultConfig(com.mbridge.msdk.c.f request) {
        return request.b(
            com.mbridge.msdk.foundation.controller.b.d().h()
        );
    }
}
