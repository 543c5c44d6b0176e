/*
 * Abstract generic list class that adds no members to BaseList.
 */
package unnamed;

public abstract class ListBase<E> extends BaseList<E> {}
