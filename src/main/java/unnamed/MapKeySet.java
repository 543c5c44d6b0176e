/*
 * Key view of a LinkedMap with no copy of its own. Membership goes through containsKey, while size
 * and iteration read the map's backingMap directly. MapEntryKeyIterator yields the key of each
 * entry.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapKeySet
extends AbstractSet<Object> {
    public final LinkedMap map;

    public MapKeySet(LinkedMap linkedMap) {
        this.map = linkedMap;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.map.backingMap.entrySet().iterator();
        return new MapEntryKeyIterator(this, iterator);
    }

    @Override
    public final int size() {
        return this.map.backingMap.size();
    }
}
