/*
 * Keeps one optional listener and passes this callback to it on notify; subclasses handle events
 * in onEvent.
 */
package unnamed;

public abstract class AbstractCallback {
    public Function1 listener;

    public Function1 getListener() {
        return this.listener;
    }

    public void setListener(ListenerLambda listener) {
        this.listener = listener;
    }

    /**
     * Reads through getListener, and does nothing when no listener is set.
     */
    public final void notifyListener() {
        Function1 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public abstract void onEvent(DrawScope event);

}
