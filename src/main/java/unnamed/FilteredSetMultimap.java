/*
 * A set-valued filtered multimap view. It reuses the FilteredMultimap filtering logic and only
 * narrows return types to Set by casting what the superclass returns. Its entry collection follows
 * Set rules for equality and hashing.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class FilteredSetMultimap<K, V> extends FilteredMultimap<K, V> implements FilteredMultimapView<K, V> {
    @Override
    public final Collection createEntries() {
        // The entry set is built over this instance, so it shows only entries that pass the
        // predicate.
        return new EntrySet(this);
    }

    @Override
    public final SetMultimap<K, V> delegate() {
        // The cast assumes the multimap given to the constructor is a SetMultimap; any other kind
        // fails with ClassCastException here.
        return (SetMultimap) unfiltered;
    }

    @Override
    public final Set<V> replaceValues(K key, Iterable<? extends V> iterable) {
        // The same Set cast is used in get, removeAll and entries. Each fails with
        // ClassCastException if the superclass returns a collection that is not a Set.
        return (Set) super.replaceValues(key, iterable);
    }

    /**
     * Takes a raw Multimap and Predicate; nothing here checks that the multimap holds sets.
     */
    public FilteredSetMultimap(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }

    /**
     * Adds Set contracts to the filtered entries: equals and hashCode go to the Sets helpers, so
     * comparisons work against any Set of entries.
     */
    public final class EntrySet extends FilteredMultimap<K, V>.Entries implements Set<Map.Entry<K, V>> {
        @Override
        public final boolean equals(@CheckForNull Object obj) {
            return Sets.ooooooo(this, obj);
        }

        public EntrySet(FilteredMultimap multimap) {
            // The qualified super call binds the inner Entries to the given multimap as its
            // enclosing instance.
            multimap.super();
        }

        @Override
        public final int hashCode() {
            return Sets.Ooooooo(this);
        }
    }

    @Override
    public final Set<V> get(K k) {
        return (Set) super.get(k);
    }

    @Override
    public final Set<V> removeAll(@CheckForNull Object obj) {
        return (Set) super.removeAll(obj);
    }

    @Override
    public final Set<Map.Entry<K, V>> entries() {
        return (Set) super.entries();
    }
}
