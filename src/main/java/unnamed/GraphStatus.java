/*
 * Named status values for a graph: two shared constants for the starting and started states, each
 * wrapping its status string.
 */
package unnamed;

public final class GraphStatus extends NamedValue2 {
    public static final GraphStatus STARTED = new GraphStatus("GRAPH_STARTED");
    public static final GraphStatus STARTING = new GraphStatus("GRAPH_STARTING");

    public GraphStatus(String statusName) {
        super(statusName);
    }
}
