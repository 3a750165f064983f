/*
 * Holds a mutable callback and an event flow created with the DROP_OLDEST option.
 */
package unnamed;

public final class EventBus {
    public EventCallback callback;
    public final Dispatcher events = SharedFlowFactory.create(0, 2, ga2.DROP_OLDEST);
}
