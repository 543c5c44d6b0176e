/*
 * Guava predicate that accepts an edge of the held network when the node at the other end from
 * node equals target, for picking the edges that join node to one neighbour.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.graph.AbstractNetwork;

public final class AdjacentNodePredicate
        implements Predicate<Object> {
    public final AbstractNetwork network;
    public final Object node;
    public final Object target;

    public AdjacentNodePredicate(AbstractNetwork network, Object node, Object target) {
        this.network = network;
        this.node = node;
        this.target = target;
    }

    @Override
    public boolean apply(Object edge) {
        // adjacentNode throws if node is not an endpoint of the edge, so only edges incident to
        // node may be tested.
        return network
                .incidentNodes(edge)
                .adjacentNode(node)
                .equals(target);
    }
}
