/*
 * Live view of the values of a filtered multimap. Iteration, size, contains and clear defer to the
 * PredicateMultimap. remove, removeAll and retainAll walk the unfiltered multimap's entries and
 * touch only entries that pass the entry predicate. Writes through this view therefore change the
 * backing multimap. A value held by several entries is counted and iterated once per entry.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class MapValuesCollection<K, V> extends AbstractCollection<V> {
    @Weak
    public final PredicateMultimap<K, V> multimap;

    public MapValuesCollection(PredicateMultimap<K, V> multimap2) {
        this.multimap = Preconditions.checkNotNull(multimap2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator<V> iterator() {
        // Values are read from the filtered entries iterator, so iteration order follows the
        // multimap's entry order.
        return (Iterator<V>) new EntryValueIterator(this.multimap.entries().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(@CheckForNull Object obj) {
        return this.multimap.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractCollection
    public final int size() {
        return this.multimap.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(@CheckForNull Object obj) {
        PredicateMultimap<K, V> multimap2 = this.multimap;
        Predicate<? super Map.Entry<K, V>> entryPredicate = multimap2.entryPredicate();
        Iterator<Map.Entry<K, V>> it = multimap2.unfiltered().entries().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            // The predicate is tested first, so an entry hidden by the filter is kept even when
            // its value matches; Objects.equal also lets null match null.
            if (entryPredicate.apply(next) && Objects.equal(next.getValue(), obj)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        PredicateMultimap<K, V> multimap2 = this.multimap;
        // Removes every filtered entry that the composed Predicates.in test accepts for the given
        // collection; it returns true if at least one entry was removed.
        return Iterables.removeIf(multimap2.unfiltered().entries(), Predicates.and(multimap2.entryPredicate(), Predicates.compose(Predicates.in(collection), Maps.d.VALUE)));
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        PredicateMultimap<K, V> multimap2 = this.multimap;
        // The same walk with the membership test negated: each filtered entry that the
        // Predicates.in test rejects is removed, and entries hidden by the filter are kept.
        return Iterables.removeIf(multimap2.unfiltered().entries(), Predicates.and(multimap2.entryPredicate(), Predicates.compose(Predicates.not(Predicates.in(collection)), Maps.d.VALUE)));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractCollection
    public final void clear() {
        this.multimap.clear();
    }
}
