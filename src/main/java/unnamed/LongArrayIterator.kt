/*
 * Walks a LongArray in order from index 0 and throws NoSuchElementException once past the end.
 */
package unnamed

import java.util.NoSuchElementException

class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index is stepped back so a failed call leaves the state as it was: with size 2
            // and index 2, the read fails and the index returns to 2.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
