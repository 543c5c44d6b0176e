package unnamed

// Orders comparables from largest to smallest.
object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    /**
     * Reversing returns NaturalOrderComparator rather than wrapping this comparator again.
     */
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
