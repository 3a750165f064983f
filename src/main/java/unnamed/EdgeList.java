/*
 * Wraps a list of edges in the base list type, which prints as "Edge".
 */
package unnamed;

import java.util.List;

public final class EdgeList extends BaseEdgeList {
    public EdgeList(List edges) {
        super(edges);
    }

    @Override
    public String toString() {
        return "Edge";
    }
}
