/*
 * Extends a transforming iterator to list iteration. Moving backward and reading indexes go
 * straight to the wrapped iterator. previous applies transform to the element, the same way next
 * does. Structural changes are rejected: add always throws.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;
import java.util.ListIterator;

@GwtCompatible
public abstract class TransformedListIterator<F, T> extends TransformedIterator<F, T> implements ListIterator<T> {
    @Override // java.util.ListIterator
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // Assumes the constructor was given a ListIterator; any other iterator causes a
        // ClassCastException here.
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        return transform((F) ((ListIterator) this.iterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    /**
     * Unlike add, set is not final, so a subclass may override it to support replacement.
     */
    @Override // java.util.ListIterator
    public void set(T t) {
        throw new UnsupportedOperationException();
    }

    /**
     * Accepts any Iterator, but the list methods above work only when it is a ListIterator.
     */
    public TransformedListIterator(Iterator iterator) {
        super(iterator);
    }
}
