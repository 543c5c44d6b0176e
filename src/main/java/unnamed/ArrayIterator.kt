/*
 * Read-only iterator that walks an array from index 0 up to its size, turning an out-of-range read
 * into the NoSuchElementException that Iterator callers expect.
 */
package unnamed

import java.util.NoSuchElementException

public class ArrayIterator<T> (@JvmField val array: Array<out T>) : Iterator<T> {
    @JvmField
    var position: Int = 0

    override fun hasNext(): Boolean {
        return position < array.size
    }

    override fun next(): T {
        try {
            return array[position++]
        } catch (aioobe: ArrayIndexOutOfBoundsException) {
            // The post-increment has already run before the read fails, so stepping back keeps
            // position at size and hasNext() false on later calls.
            position--
            throw NoSuchElementException(aioobe.message)
        }
    }
}
