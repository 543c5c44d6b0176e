/*
 * Walks unsigned values from first to last by step, comparing as UInt.
 */
package unnamed

class UIntProgressionIterator(first: Int, last: Int, private val step: Int) : Iterator<UInt> {
    private val finalElement = last.toUInt()
    /**
     * Empty when step points away from last, e.g. first 5, last 2, step 1.
     */
    private var hasNext: Boolean = if (step > 0) first.toUInt() <= last.toUInt() else first.toUInt() >= last.toUInt()
    private var next = if (hasNext) first.toUInt() else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        // Returning last clears hasNext; any later call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step.toUInt()
        }
        return value
    }
}
