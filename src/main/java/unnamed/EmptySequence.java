/*
 * A stateless sequence with no elements, shared through one singleton, whose take and drop return
 * that same empty instance.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
    /**
     * Holds no state, so every caller can share this single instance.
     */
    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    @NotNull
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    /**
     * The count is neither used nor checked, so any value, even a negative one, yields EMPTY.
     */
    @Override
    public final Sequence take(int i) {
        return EMPTY;
    }

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }
}
