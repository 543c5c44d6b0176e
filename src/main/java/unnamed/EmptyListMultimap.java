/*
 * Immutable list multimap with no entries, built from an empty map and a size of zero.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

@GwtCompatible(
    serializable = true
)
public final class EmptyListMultimap extends ImmutableListMultimap<Object, Object> {
    /**
     * A single shared instance that callers can reuse instead of constructing new empty multimaps.
     */
    public static final EmptyListMultimap EMPTY = new EmptyListMultimap();

    public EmptyListMultimap() {
        super(0, ImmutableMap.of());
    }
}
