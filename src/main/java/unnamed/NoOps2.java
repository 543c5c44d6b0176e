/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class NoOps2 {
    public static void noOp() {
    }
}
