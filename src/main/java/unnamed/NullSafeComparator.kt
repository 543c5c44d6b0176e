/*
 * Puts nulls after all non-null values, treats the same reference as equal and leaves other pairs
 * to comparator.
 */
package unnamed

class NullSafeComparator(private val comparator: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when {
            o1 === o2 -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> comparator.compare(o1, o2)
        }
    }
}
