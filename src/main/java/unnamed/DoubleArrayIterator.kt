/*
 * Walks a DoubleArray from index 0 to its end, reading the array in place.
 */
package unnamed

import java.util.NoSuchElementException

internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    /**
     * @throws NoSuchElementException if the iteration has no more elements.
     */
    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment from the failed read so index stays at size and later calls fail
            // the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
