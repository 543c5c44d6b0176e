/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class NoOps {
   public static void noOp() {
   }
}
