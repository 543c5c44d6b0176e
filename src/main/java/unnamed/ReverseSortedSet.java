/*
 * Immutable sorted set that shows another ImmutableSortedSet in reverse order without copying it.
 * It keeps a reference to the original, and each navigation, range or iteration call is answered
 * by the mirror-image call on that original. Ceiling and floor swap, as do higher and lower and
 * the ascending and descending iterators. Head and tail ranges swap, then are reversed again with
 * descendingSet.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Ordering;
import com.google.common.collect.UnmodifiableIterator;

import javax.annotation.CheckForNull;

@GwtIncompatible
public final class ReverseSortedSet<E> extends ImmutableSortedSet<E> {
  public final ImmutableSortedSet<E> original;

  public ReverseSortedSet(ImmutableSortedSet<E> original) {
    // Ordering.from wraps the original comparator so it can be reversed, which makes this set's
    // comparator the exact flip of the original's.
    super(Ordering.from(original.comparator()).reverse());
    this.original = original;
  }

  @Override
  public final ImmutableSortedSet<E> subSetImpl(
      E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
    // A range running from a to b in reverse order is the range from b to a in the original, so
    // the bounds and their flags swap. For example, with original {1..5}, a reversed subSet(4, 2)
    // becomes original subSet(2, 4) descending, giving 4, 3, 2.
    return original.subSet(toElement, toInclusive, fromElement, fromInclusive).descendingSet();
  }

  @Override
  public @CheckForNull E ceiling(E element) {
    // The reversed ceiling is the original floor: with {1,3,5} reversed to 5,3,1, ceiling(4) is 3.
    return original.floor(element);
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    // Membership does not depend on order, so the original answers directly.
    return original.contains(o);
  }

  @Override
  @GwtIncompatible("NavigableSet")
  public UnmodifiableIterator<E> descendingIterator() {
    return original.iterator();
  }

  @Override
  public @CheckForNull E floor(E element) {
    return original.ceiling(element);
  }

  @Override
  public @CheckForNull E higher(E element) {
    return original.lower(element);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    return original.descendingIterator();
  }

  @Override
  public @CheckForNull E lower(E element) {
    return original.higher(element);
  }

  @Override
  public final ImmutableSortedSet<E> headSetImpl(E toElement, boolean inclusive) {
    // Elements before x in reverse order are those after x in the original, so the original's tail
    // set is taken and reversed again.
    return original.tailSet(toElement, inclusive).descendingSet();
  }

  @Override
  public final boolean isPartialView() {
    // Partial-view status is taken straight from the original.
    return original.isPartialView();
  }

  @GwtIncompatible("NavigableSet")
  @Override
  public final ImmutableSortedSet<E> createDescendingSet() {
    // descendingSet below returns the original directly, so that path does not reach this method.
    throw new AssertionError("should never be called");
  }

  @Override
  public final ImmutableSortedSet<E> tailSetImpl(E fromElement, boolean inclusive) {
    return original.headSet(fromElement, inclusive).descendingSet();
  }

  @Override
  public int size() {
    return original.size();
  }

  @GwtIncompatible("NavigableSet")
  @Override
  public ImmutableSortedSet<E> descendingSet() {
    // Reversing this set again gives back the original itself, with no new wrapper.
    return original;
  }
}
