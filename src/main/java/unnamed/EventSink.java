/*
 * Abstract receiver with separate callbacks for event objects and plain text messages.
 */
package unnamed;

public abstract class EventSink {
    public abstract void onEvent(SwitchingDelegate event);
    public abstract void onMessage(String message);
}
