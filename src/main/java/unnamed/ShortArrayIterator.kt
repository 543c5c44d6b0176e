/*
 * Walks a ShortArray forward, one element per nextShort call.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ShortIterator

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
        private var index = 0
        override fun hasNext(): Boolean = index < array.size

        override fun nextShort(): Short {
            try {
                return array[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoing the increment keeps index at array.size after a read past the end.
                index--
                throw NoSuchElementException(e.message)
            }
        }
    }
