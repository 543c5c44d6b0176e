/*
 * Half-open range from start up to but excluding endExclusive, compared by value.
 */
package unnamed

import kotlin.ranges.OpenEndRange

internal class ComparableOpenRange<T : Comparable<T>>(
    override val start: T,
    override val endExclusive: T
) : OpenEndRange<T> {

    /**
     * Any two empty ranges are equal whatever their bounds, so 5..<5 equals 9..<2.
     */
    override fun equals(other: Any?): Boolean =
        other is ComparableOpenRange<*> && (
                isEmpty() && other.isEmpty() || // ignore empty ranges
                        start == other.start &&
                        endExclusive == other.endExclusive)

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"

}
