/*
 * Provides one static method with an empty body; calling it does nothing.
 */
package unnamed;

public final class EmptyActions2 {
    public static void doNothing() {
    }
}
