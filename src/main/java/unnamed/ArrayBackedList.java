/*
 * Exposes an existing object array as a read-only, fixed-size List; reads go straight to the
 * array, with no copy.
 */
package unnamed;

import java.util.AbstractList;

public final class ArrayBackedList extends AbstractList<Object> {
    public final Object[] elements;
    public ArrayBackedList(Object[] objArr) { this.elements = objArr; }
    public final Object get(int i) { return this.elements[i]; }
    public final int size() { return this.elements.length; }
}
