/*
 * Turns lifecycle callbacks into events on a shared flow: start, stop and destroy each try to emit
 * the same periodic event, built with code 3, to listeners. It also holds a callback, an optional
 * priority and an optional timeout. The map constructor wraps the map in a lambda and leaves both
 * optional values null.
 */
package unnamed;

import java.util.Map;

public final class PeriodicTaskScheduler implements LifecycleCallbacks {
    public final Function1 callback;
    public final Integer priority;
    public Subscription subscription;
    public final Long timeoutMillis;
    public final SharedStateFlow listeners;
    public volatile FrameId frameId;
    public volatile Long lastValue;

    public PeriodicTaskScheduler(Function1 function1, Integer num, Long l) {
        // A null callback fails at construction.
        function1.getClass();
        this.callback = function1;
        this.priority = num;
        this.timeoutMillis = l;
        this.listeners = new SharedStateFlow();
    }

    public PeriodicTaskScheduler(Map map) {
        this(new MapLambda(1, map), null, null);
    }

    @Override
    public final void onStart() {
        PeriodicEvent periodicEvent = new PeriodicEvent(3, null);
        this.listeners.tryEmit(periodicEvent);
    }

    @Override
    public final void onStop() {
        PeriodicEvent periodicEvent = new PeriodicEvent(3, null);
        this.listeners.tryEmit(periodicEvent);
    }

    @Override
    public final void onDestroy() {
        PeriodicEvent periodicEvent = new PeriodicEvent(3, null);
        this.listeners.tryEmit(periodicEvent);
    }
}
