/*
 * Turns emitUpdate and emitValue calls into event objects for one callback: kind 0 gives the
 * started variant and any other kind the stopped variant, each wrapping a Long read from
 * valueProvider at that moment.
 */
package unnamed;

public final class CallbackEvent extends VideoCallbacks {
    // 0 selects the first pair of events, any other value the second pair
    public final int kind;
    public final Function1 callback;
    public final Function0 valueProvider;

    public CallbackEvent(Function1 callback, Function0 valueProvider, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueProvider = valueProvider;
    }

    @Override
    public final void emitUpdate(boolean flag) {
        int kind = this.kind;
        Function0 valueProvider = this.valueProvider;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // valueProvider runs on every emit, so each event carries the value current at
                // that call; a non-Long result makes the cast throw ClassCastException.
                callback.invoke(new UpdateStartedEvent((Long) valueProvider.invoke()));
                return;
            default:
                callback.invoke(new UpdateStoppedEvent((Long) valueProvider.invoke()));
                return;
        }
    }

    @Override
    public final void emitValue(boolean flag) {
        int kind = this.kind;
        Function0 valueProvider = this.valueProvider;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(new ValueStartedEvent((Long) valueProvider.invoke()));
                return;
            default:
                callback.invoke(new ValueStoppedEvent((Long) valueProvider.invoke()));
                return;
        }
    }
}
