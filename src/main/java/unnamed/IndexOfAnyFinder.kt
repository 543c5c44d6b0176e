package unnamed

/**
 * Finds the next occurrence of any of [chars] from the given start index,
 * returning the match index paired with a match length of 1, or null if none.
 */
class IndexOfAnyFinder(private val chars: CharArray, private val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(chars, startIndex, ignoreCase)
        // Length is always 1 because each match is a single char. A negative index means no match.
        return if (index < 0) null else index to 1
    }
}
