/*
 * Orders nullable values with nulls first and delegates non-null pairs to the wrapped comparator.
 */
package unnamed

class NullSafeComparator2<T>(val comparator: Comparator<T>) : Comparator<T?> {
    override fun compare(a: T?, b: T?) = when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> comparator.compare(a, b)
    }
}
