/*
 * Closed float interval from start to end, with both ends included, following Kotlin's range
 * contract. A range whose start is not at most its end is empty. All empty ranges are equal and
 * share hash -1, which keeps equals and hashCode consistent. contains and lessThanOrEquals compare
 * values through floatValue.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float end;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.end = f2;
    }

    @Override
    public final boolean contains(Comparable object) {
        float f = ((Number)object).floatValue();
        boolean bl = false;
        // Both bounds are inclusive: for 1.0..2.0, the value 2.0 is contained and 2.5 is not.
        if (f < this.start) return false;
        if (f > this.end) return false;
        bl = true;
        return bl;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        boolean bl = object instanceof FloatRange;
        boolean bl2 = false;
        if (!bl) {
            return false;
        }
        FloatRange other = (FloatRange)object;
        // Fields are compared unless both ranges are empty. For example, 3..1 equals 5..2, but
        // 3..1 does not equal 1..3.
        if (!this.isEmpty() || !other.isEmpty()) {
            if (this.start != other.start) return bl2;
            if (this.end != other.end) return bl2;
        }
        bl2 = true;
        return bl2;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.end);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        boolean bl = this.isEmpty();
        if (bl) {
            return -1;
        }
        // Combines the bit patterns as 31 * start + end, with int overflow wrapping around.
        int n = Float.floatToIntBits(this.start) * 31;
        int n2 = Float.floatToIntBits(this.end);
        return n + n2;
    }

    @Override
    public final boolean isEmpty() {
        float f = this.start;
        float f2 = this.end;
        // Written as !(start <= end) rather than start > end, so a NaN bound also makes the range
        // empty.
        boolean bl = f <= f2;
        return bl ^ true;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number)comparable).floatValue() <= ((Number)comparable2).floatValue();
    }

    @Override
    @NotNull
    public final String toString() {
        // Prints, for example, 1.0..2.5.
        return this.start + ".." + this.end;
    }
}
