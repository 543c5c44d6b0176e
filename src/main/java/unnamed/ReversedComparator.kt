/*
 * Compares with arguments swapped; reversing returns the wrapped comparator rather than wrapping
 * again.
 */
package unnamed

import java.util.Comparator

class ReversedComparator<T>(val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = baseComparator.compare(o2, o1)
    override fun reversed(): Comparator<T> = baseComparator
}
