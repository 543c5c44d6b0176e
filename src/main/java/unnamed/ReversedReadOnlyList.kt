/*
 * Read-only reverse-order view of delegate; size and each get are read live and nothing is copied.
 */
package unnamed

internal class ReversedReadOnlyList<T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }
}
