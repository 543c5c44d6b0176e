/*
 * Walks a FloatArray from index 0 to its end, reading the array in place.
 */
package unnamed

import java.util.NoSuchElementException

internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    /**
     * @throws NoSuchElementException if the iteration has no more elements.
     */
    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The post-increment already moved past size, so step back; for a 2-element array
            // index returns to 2.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
