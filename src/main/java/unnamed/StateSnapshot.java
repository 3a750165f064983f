/*
 * An immutable pair of a StateRecord and a StateSource, stored as given.
 */
package unnamed;

public final class StateSnapshot {

    public final StateRecord state;

    public final StateSource source;

    public StateSnapshot(StateRecord state, StateSource source) {
        this.state = state;
        this.source = source;
    }
}
