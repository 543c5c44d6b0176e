/*
 * On each get call, supplies an ordered spliterator of unknown size over a new iterator of the
 * sequence.
 */
package unnamed

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

import kotlin.sequences.Sequence

internal class SequenceSupplier(private val sequence: Sequence<*>) : Supplier<Spliterator<*>> {
    override fun get(): Spliterator<*> = Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
}
