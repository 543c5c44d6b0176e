/*
 * A shared empty ImmutableSetMultimap, backed by an empty map with size 0 and no value comparator.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

@GwtCompatible(serializable = true)
public final class EmptySetMultimap extends ImmutableSetMultimap<Object, Object> {
    /**
     * EMPTY is the shared instance, though the public constructor still allows more.
     */
    public static final EmptySetMultimap EMPTY = new EmptySetMultimap();

    public EmptySetMultimap() {
        super(ImmutableMap.of(), 0, null);
    }
}
