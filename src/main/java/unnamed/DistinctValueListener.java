/*
 * Forwards each value read from a listener event to a callback, skipping repeats of the last
 * forwarded value. Equality and hashing use only the callback, and equals compares it by identity,
 * so two wrappers around the same callback count as one binding.
 */
package unnamed;

public final class DistinctValueListener implements ListenerBinder {
    public final ObjectFunction callback;
    public ListenerValue lastValue;

    public DistinctValueListener(ObjectFunction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DistinctValueListener) && ((DistinctValueListener) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void bindListener(ListenerEvent listenerEvent) {
        ListenerValue listenerValue = (ListenerValue) listenerEvent.read(ListenerKeys.VALUE);
        // Only forward values that differ from the last one seen
        if (UiComposablesKt.areEqual(listenerValue, lastValue)) {
            return;
        }
        // lastValue is set before the callback runs, so an event with the same value that the
        // callback triggers is dropped.
        lastValue = listenerValue;
        this.callback.invoke(listenerValue);
    }
}
