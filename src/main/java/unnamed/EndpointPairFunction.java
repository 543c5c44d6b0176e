/*
 * Maps each input to an ordered endpoint pair whose source is the input and whose target is the
 * held node.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements Function {

    public final NodeHolder node;

    public EndpointPairFunction(NodeHolder nodeHolder) {
        this.node = nodeHolder;
    }

    @Override
    public final Object apply(Object obj) {
        return EndpointPair.ordered(obj, this.node.node);
    }
}
