/*
 * Pairs a state source with its own new BufferState, created with 9 for each instance.
 */
package unnamed;

public final class StateHolder3 {
    public final StateSource source;
    public final BufferState buffer;

    public StateHolder3(StateSource source) {
        this.source = source;
        this.buffer = new BufferState(9);
    }
}
