/*
 * Guava function that pairs each input with the fixed target as a directed EndpointPair; with
 * target B, apply(A) gives the pair from A to B.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class OrderedPairFunction<T> implements Function<T, EndpointPair<T>> {
    public final T target;

    public OrderedPairFunction(T t) {
        target = t;
    }

    @Override
    public final EndpointPair<T> apply(T input) {
        return EndpointPair.ordered(input, target);
    }
}
