package unnamed;

/**
 * Removes a state observer from the global observer list. Moved whole from SwitchingCallback (an
 * R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the community closure builds
 * it. The target must be the type the method casts it to.
 */
public final class StateObserverDisposal {
    public final int kind;

    public final Object target;

    public StateObserverDisposal(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Swaps the observer list for one without this observer, under GlobalObservers.lock, so
     * concurrent disposals don't lose each other's removals.
     */
    public void dispose() {
        StateObserver observer = (StateObserver) this.target;
        synchronized (GlobalObservers.lock) {
            GlobalObservers.observers = ListUtils.without((Iterable) GlobalObservers.observers, observer);
        }
    }
}
