/*
 * Walks every edge of a node graph as endpoint pairs, node by node, using an outer iterator over
 * the graph's nodes and an inner iterator over the current node's successors. advanceNode moves to
 * the next node once the inner iterator is spent. The ordered subclass emits one directed pair per
 * successor, while the unordered subclass remembers finished nodes so that each undirected edge
 * appears once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.EndpointPair;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class EndpointPairIterator<N> extends AbstractIterator<EndpointPair<N>> {

    public final NodeGraph<N> graph;

    public final Iterator<N> nodeIterator;

    @CheckForNull
    public N currentNode = null;

    /**
     * Starts empty, so the first computeNext call goes straight to advanceNode and loads the first
     * node.
     */
    public Iterator<N> successorIterator = ImmutableSet.<N>of().iterator();

    public static final class OrderedPairIterator<N> extends EndpointPairIterator {

        public OrderedPairIterator(AbstractNodeGraph graph) {
            super(graph);
        }

        @Override
        @CheckForNull
        public final Object computeNext() {
            EndpointPair ordered;
            // Skips nodes with no successors until one has some or the nodes run out.
            while (!this.successorIterator.hasNext()) {
                if (!advanceNode()) {
                    endOfData();
                    return null;
                }
            }
            Object obj = this.currentNode;
            Objects.requireNonNull(obj);
            ordered = EndpointPair.ordered(obj, this.successorIterator.next());
            return ordered;
        }
    }

    public EndpointPairIterator(AbstractNodeGraph graph) {
        this.graph = graph;
        this.nodeIterator = graph.nodes().iterator();
    }

    public final boolean advanceNode() {
        // Callers must drain the current successors first, because moving on early would drop
        // edges; otherwise this throws IllegalStateException.
        Preconditions.checkState(!this.successorIterator.hasNext());
        if (!this.nodeIterator.hasNext()) {
            return false;
        }
        N next = this.nodeIterator.next();
        this.currentNode = next;
        this.successorIterator = this.graph.successorsOf(next).iterator();
        return true;
    }

    public static final class UnorderedPairIterator<N> extends EndpointPairIterator {

        @CheckForNull
        public HashSet visitedNodes;

        public UnorderedPairIterator(AbstractNodeGraph graph) {
            super(graph);
            this.visitedNodes = new HashSet();
        }

        @Override
        @CheckForNull
        public final Object computeNext() {
            EndpointPair unordered;
            do {
                Objects.requireNonNull(this.visitedNodes);
                while (this.successorIterator.hasNext()) {
                    Object next = this.successorIterator.next();
                    // A visited successor was the current node of an earlier pass, so that edge
                    // was already emitted. For edge a-b, {a,b} comes out while at a and is skipped
                    // at b. A self-loop still appears once, because a node joins the set only
                    // after its own successors are done.
                    if (!this.visitedNodes.contains(next)) {
                        Object obj = this.currentNode;
                        Objects.requireNonNull(obj);
                        unordered = EndpointPair.unordered(obj, next);
                        return unordered;
                    }
                }
                this.visitedNodes.add(this.currentNode);
            } while (advanceNode());
            // The set is dropped once every node is done.
            this.visitedNodes = null;
            endOfData();
            unordered = null;
            return unordered;
        }
    }
}
