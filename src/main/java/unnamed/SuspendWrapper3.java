/*
 * Continuation for getHistoryItem called with a null first argument. On resumption it stores the
 * result and sets the sign bit of state, then calls again. A COROUTINE_SUSPENDED return passes up
 * unchanged; anything else is wrapped in a new pwe.
 */
package unnamed;

public final class SuspendWrapper3 extends ContinuationImpl3 {
    public Object result;
    public int state;
    public final HistoryRepository4 source;

    public SuspendWrapper3(HistoryRepository4 contentRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.source = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        Object value = this.source.getHistoryItem(null, this);
        if (value == in4.COROUTINE_SUSPENDED) {
            return value;
        }

        return new pwe(value);
    }
}
