/*
 * Lifecycle states in ascending order of activity.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /**
     * Compares declaration order, so RESUMED is at least STARTED and every state is at least
     * DESTROYED.
     */
    public final boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
