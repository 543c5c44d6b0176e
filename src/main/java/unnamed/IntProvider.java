/*
 * Abstract source of one int value, supplied by subclasses through getValue.
 */
package unnamed;

public abstract class IntProvider {
  public abstract int getValue();
}
