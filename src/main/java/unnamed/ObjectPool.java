/*
 * Base pool that keeps up to twenty spare objects for reuse.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {

    public final Queue<T> queue = Util.createQueue(20);

    public final void recycle(T threadSourceEventPair)
    {
        Queue<T> queue = this.queue;
        // Once twenty objects are held, further returned objects are dropped instead of stored.
        if (queue.size() < 20) {
            queue.offer(threadSourceEventPair);
        }
    }

}
