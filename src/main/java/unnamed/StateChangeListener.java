/*
 * Callback pair for a StateEntry: one call when the entry changes, with a Boolean flag, and one
 * when the entry is removed.
 */
package unnamed;

public interface StateChangeListener {

    public abstract void onStateChanged(StateEntry stateEntry, boolean z);

    public abstract void onStateRemoved(StateEntry stateEntry);
}
