/*
 * Iterates over the keys of map entries. On each step it stores the entry just returned in
 * outer.map.currentEntry, so the last key's entry stays reachable. Removal is not supported.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryKeyIterator extends UnmodifiableIterator<Object> {
    public final Iterator delegate;
    public final MapKeySet outer;

    public MapEntryKeyIterator(MapKeySet mapKeySet, Iterator it) {
        this.outer = mapKeySet;
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        // Each call to next overwrites the stored entry before returning its key.
        this.outer.map.currentEntry = entry;
        return entry.getKey();
    }
}
