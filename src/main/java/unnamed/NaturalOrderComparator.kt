/*
 * Orders values by their own compareTo. reversed() returns the shared
 * ReverseNaturalOrderComparator object rather than wrapping this one.
 */
package unnamed

public object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrderComparator

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
