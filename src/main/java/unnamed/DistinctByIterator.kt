/*
 * Lazily yields each source element whose key has not been seen before, keeping the first element
 * for each key.
 */
package unnamed

import kotlin.collections.AbstractIterator

internal class DistinctByIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K
) : AbstractIterator<T>() {
    private val seenKeys: HashSet<K> = HashSet()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val k = keySelector(next)

            // add returns false for a key already present. For example, keys a, b, a yield only
            // the first two elements.
            if (seenKeys.add(k)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
