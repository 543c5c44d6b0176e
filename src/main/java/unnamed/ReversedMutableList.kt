/*
 * Mutable view of delegate in reverse order that holds no copy. Each call converts the index and
 * acts on delegate, so changes made through either list show in both.
 */
package unnamed

internal class ReversedMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    /**
     * An insertion position may equal size, one past the last element index, so add uses
     * reversePositionIndex instead.
     */
    override fun add(index: Int, element: T) {
        delegate.add(reversePositionIndex(index), element)
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    override fun clear() {
        delegate.clear()
    }
}
