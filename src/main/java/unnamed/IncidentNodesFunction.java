/*
 * Adapts a graph network into a Guava Function that maps an edge to its incident node pair.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class IncidentNodesFunction implements Function {
    public final Network network;
    public IncidentNodesFunction(Network network2) { this.network = network2; }
    public final Object apply(Object obj) { return this.network.incidentNodes(obj); }
}
