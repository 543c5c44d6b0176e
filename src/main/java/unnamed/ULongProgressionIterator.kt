/*
 * Yields unsigned values from first toward last in steps of step, stopping after last.
 */
package unnamed

/** An iterator over a progression of values of type `ULong`. */
@SinceKotlin("1.3")
internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step.toULong()
    /**
     * An empty progression starts at finalElement with hasNext false, so the first next() call
     * throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step converted to ULong wraps on addition, so step -2 takes 10u to 8u.
            // The loop stops only on reaching exactly last, so last must lie a whole number of
            // steps from first.
            next += step
        }
        return value
    }
}
