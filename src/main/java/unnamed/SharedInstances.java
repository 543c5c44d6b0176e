/*
 * Two distinct shared instances, primary and secondary, created when the class loads.
 */
package unnamed;

public final class SharedInstances extends SharedInstanceBase {
    public static final SharedInstances primary = new SharedInstances();
    public static final SharedInstances secondary = new SharedInstances();
}
