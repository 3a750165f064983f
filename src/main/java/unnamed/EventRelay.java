/*
 * Forwards every lifecycle callback to the delegate. After onStart and onItemChanged it also sends
 * a StartedEvent or an ItemChangedEvent to the sink.
 */
package unnamed;

public final class EventRelay implements LifecycleCallbacks {
    public final LifecycleDelegate delegate;
    public final EventSink sink;

    public EventRelay(LifecycleDelegate delegate, EventSink sink) {
        this.delegate = delegate;
        this.sink = sink;
    }

    @Override
    public final void onCreate() {
        delegate.onCreate();
    }

    @Override
    public final void onStart() {
        delegate.onStart();
        // The event is sent only after the delegate returns, so the delegate handles the start
        // first.
        this.sink.send(new StartedEvent(0));
    }

    @Override
    public final void onPause() {
        delegate.onPause();
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }

    @Override
    public final void onItemChanged(int i) {
        delegate.onItemChanged(i);
        this.sink.send(new ItemChangedEvent(0));
    }

    @Override
    public final void onDestroy() {
        delegate.onDestroy();
    }
}
