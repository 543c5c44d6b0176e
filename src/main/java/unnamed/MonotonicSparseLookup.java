/*
 * Looks up values in a SparseArray by key range, keeping a cursor index between calls. Lookups
 * with nearby keys therefore move the cursor only a few steps. The index starts at -1, meaning no
 * lookup has run yet.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.Consumer;

public final class MonotonicSparseLookup<V> {
    public int index;
    public final Consumer<V> onChange;
    public final SparseArray<V> valuesByKey = new SparseArray<>();

    public MonotonicSparseLookup(ValueConsumer valueConsumer) {
        this.onChange = valueConsumer;
        this.index = -1;
    }

    // Moves the cursor from its last position to the entry whose key range contains n.
    public final V getValueForKey(int n) {
        // The first lookup starts scanning from index 0.
        if (this.index == -1) {
            this.index = 0;
        }
        SparseArray<V> valuesByKey;
        while (true) {
            int n2 = this.index;
            valuesByKey = this.valuesByKey;
            // Steps back while n is below the current key, never going under index 0. A key below
            // the first stored key therefore returns the first value.
            if (n2 <= 0 || n >= valuesByKey.keyAt(n2)) {
                break;
            }
            --this.index;
        }
        // Steps forward while the next key is still at or below n. With keys 0, 10 and 20, cursor
        // 2 and n = 12, the cursor moves back to 1, does not advance, and the value at key 10 is
        // returned.
        while (this.index < valuesByKey.size() - 1 && n >= valuesByKey.keyAt(this.index + 1)) {
            ++this.index;
        }
        // The array must hold at least one entry before a lookup is made.
        return valuesByKey.valueAt(this.index);
    }
}
