/*
 * Yields an IntArray's values in order, with index holding the next position to read.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.IntIterator

/** An iterator over an array of primitives. */
internal class IntArrayIterator(private val array: IntArray) : IntIterator() {
    var index = 0

    override fun hasNext() = index < array.size

    override fun nextInt(): Int {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that index stays at array.size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
