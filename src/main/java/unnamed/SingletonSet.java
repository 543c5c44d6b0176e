/*
 * A live set view of the single value stored under one key in a map, so it holds either that value
 * or nothing. Each call reads the map again, so later changes to the map show through.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class SingletonSet<E> extends AbstractSet<E> {

    public final Map<?, E> map;

    public final Object key;

    public SingletonSet(Object key, BiMap map) {
        this.map = Preconditions.checkNotNull(map);
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        E obj2 = this.map.get(this.key);
        // A missing key and a null value both count as empty.
        return obj2 != null && obj2.equals(obj);
    }

    @Override
    public final Iterator iterator() {
        E obj = this.map.get(this.key);
        return obj == null ? ImmutableSet.of().iterator() : Iterators.singletonIterator(obj);
    }

    @Override
    public final int size() {
        return this.map.get(this.key) == null ? 0 : 1;
    }
}
