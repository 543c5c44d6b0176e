/*
 * Static factory for an empty PriorityQueue ordered by the given comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueues {

  public static <E> PriorityQueue<E> create(Comparator<? super E> comparator) {
    return new PriorityQueue<>(comparator);
  }
}
