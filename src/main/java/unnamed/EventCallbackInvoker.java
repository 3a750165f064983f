/*
 * Wraps an error event and a one-argument callback into a no-argument function that delivers the
 * event's payload value when invoked and returns the unit instance.
 */
package unnamed;

// Passes the payload of the captured event to the callback; kind selects the event type.
public final class EventCallbackInvoker implements NoArgFunction {
    public final ErrorEvent event;
    public final UnaryFunction callback;
    public final int kind;

    public EventCallbackInvoker(UnaryFunction callback, ErrorEvent errorEvent, int i) {
        this.kind = i;
        this.callback = callback;
        this.event = errorEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        ErrorEvent errorEvent = this.event;
        UnaryFunction function1 = this.callback;
        // Kinds 0 and 1 read the payload through TypedErrorEvent and every other kind reads it
        // through KeyedErrorEvent, so an event of the wrong class for its kind throws
        // ClassCastException.
        switch (i) {
            case 0:
                function1.invoke(((TypedErrorEvent) errorEvent).payload.value);
                return kotlinUnit;
            case 1:
                function1.invoke(((TypedErrorEvent) errorEvent).payload.value);
                return kotlinUnit;
            default:
                function1.invoke(((KeyedErrorEvent) errorEvent).payload.value);
                return kotlinUnit;
        }
    }
}
