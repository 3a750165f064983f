/*
 * Listener that turns each callback into an event object and passes it to the inherited dispatch;
 * the instance is built over the Set given to its constructor. onChanged, onDismissed and
 * onPairUpdated carry their strings into the events they send.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetNotifier extends KeyedExecutorCache implements Listener {

    public ListenerSetNotifier(Set set) {
        super(set);
    }

    @Override
    public final void onCleared() {
        dispatch(new ThemeReader(29));
    }

    @Override
    public final void onStarted() {
        dispatch(new SdkUtilities(29));
    }

    @Override
    public final void onRemoved(String value) {
        dispatch(new RemovedEvent(29));
    }

    @Override
    public final void onChanged(String value) {
        dispatch(new ChangedEvent(value, 1));
    }

    @Override
    public final void onPairUpdated(String key, String value) {
        // Both key and value go into the event in that order, after the leading 5.
        dispatch(new PairUpdatedEvent(5, key, value));
    }

    @Override
    public final void onDismissed(String value) {
        dispatch(new DismissedEvent(value, 2));
    }
}
