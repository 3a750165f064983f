/*
 * Holds a flag, a callback and observable state for a listener, plus a ServerResponse helper bound
 * to this holder when it is built.
 */
package unnamed;

public final class SubscriptionHolder implements ListenerHost {
    public boolean flag;
    public Function1 callback;
    public ObservableState state;

    public final ServerResponse helper = new ServerResponse(this);
}
