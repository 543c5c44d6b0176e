/*
 * Finds the earliest of several delimiters at or after startIndex, returning its index and matched
 * length, or null when none occurs.
 */
package unnamed

class DelimiterFinder(val delimiters: List<String>, val ignoreCase: Boolean) :
    (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(source: CharSequence, startIndex: Int): Pair<Int, Int>? =
        source.findAnyOf(delimiters, startIndex, ignoreCase)
            ?.let { it.first to it.second.length }
}
