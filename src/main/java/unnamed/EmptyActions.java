package unnamed;

/**
 * Has no state. Its one method returns without any effect.
 */
public final class EmptyActions {
  // Intentionally does nothing.
  public static void doNothing() {}
}
