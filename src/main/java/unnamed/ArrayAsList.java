/*
 * Presents any Java array, including primitive ones, as a read-only List through reflection,
 * boxing elements on each get.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;

public final class ArrayAsList extends AbstractList {

    public final Object array;

    public ArrayAsList(Object obj) {
        this.array = obj;
    }

    @Override
    public final Object get(int i) {
        // Reads the stored array directly, so later writes to it show through.
        return Array.get(this.array, i);
    }

    @Override
    public final int size() {
        return Array.getLength(this.array);
    }
}
