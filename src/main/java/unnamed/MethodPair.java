/*
 * Immutable pair of reflected methods; the constructor stores its bridge method argument as first
 * and its generic method argument as second.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method first;
    public final Method second;

    public MethodPair(Method bridgeMethod, Method genericMethod) {
        first = bridgeMethod;
        second = genericMethod;
    }
}
