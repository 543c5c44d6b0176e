/*
 * Abstract generic base that passes its int constructor argument unchanged to its superclass.
 */
package unnamed;

public abstract class BoundedQueueBase<E> extends rx.internal.util.unsafe.b<E> {
    public BoundedQueueBase(int n) {
        super(n);
    }
}
