package unnamed;

/**
 * Plain mutable holder. Both fields start null, and nothing here synchronises access.
 */
public final class StateHolder8 {
    public Object value;
    public k3i job;
}
