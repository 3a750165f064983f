/*
 * Holds the state of a suspended DraggableStateImpl.readRange call. invokeSuspend saves the resume
 * value, sets the label's sign bit, and calls readRange again with zero arguments and this
 * continuation.
 */
package unnamed;

public final class RangeReadContinuation extends ContinuationImpl3 {
    public long firstLong;
    public long secondLong;
    public long thirdLong;
    public Object result;
    public int label;
    public final DraggableStateImpl owner;

    public RangeReadContinuation(DraggableStateImpl owner, ContinuationImpl3 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readRange(0L, 0L, this);
    }
}
