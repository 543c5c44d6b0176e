/*
 * Iterates a char array front to back, reporting exhaustion as NoSuchElementException.
 */
package unnamed

class CharArrayIterator(val chars: CharArray) : CharIterator() {
    private var index = 0

    override fun hasNext() = index < chars.size

    override fun nextChar(): Char {
        try {
            return chars[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so index stays at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
