/*
 * Represents a state with no pending nodes whose only data is whether it is active. It reports
 * null for pending state.
 */
package unnamed;

public final class EmptyState implements StateHolder4
{
    public final boolean active;
    
    public EmptyState(final boolean active) {
        this.active = active;
    }
    
    @Override
    public final StateNodeList getPendingState() {
        return null;
    }
    
    @Override
    public final boolean isActive() {
        return this.active;
    }
    
    @Override
    public final String toString() {
        // Builds text such as Empty{Active} or Empty{New} from the prefix, the state word and the
        // closing brace.
        return StringBuilders.appendAndBuild(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
