/*
 * Closed interval of doubles from start to endInclusive, for use through the Kotlin range
 * interfaces. Both bounds are inclusive. Any range whose start is not at most its end counts as
 * empty, and equality and hashing treat all empty ranges alike.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    public DoubleRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // Both ends are inclusive, so 1.0..2.0 contains 2.0; a NaN argument fails both tests and
        // is never contained.
        return doubleValue >= this.start && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof DoubleRange) {
            // Every empty range equals every other empty range, so 3.0..1.0 equals 5.0..0.0.
            if (isEmpty() && ((DoubleRange) obj).isEmpty()) {
                return true;
            }
            DoubleRange doubleRange = (DoubleRange) obj;
            if (this.start == doubleRange.start && this.endInclusive == doubleRange.endInclusive) {
                return true;
            }
        }
        return false;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range shares the hash -1, which keeps hashing consistent with equals.
            return -1;
        }
        long doubleToLongBits = Double.doubleToLongBits(this.start);
        long doubleToLongBits2 = Double.doubleToLongBits(this.endInclusive);
        // Each bound's 64-bit pattern is folded to 32 bits by XOR of its halves, then combined as
        // 31 times the start hash plus the end hash.
        return (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)) + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound, which fails every comparison, makes the range
        // empty.
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    @NotNull
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
