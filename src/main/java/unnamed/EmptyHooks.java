/*
 * Holds two static methods whose bodies are empty, so calls do nothing.
 */
package unnamed;

public final class EmptyHooks {
    public static void runNoOpAlt() { }

    public static void runNoOp() { }
}
