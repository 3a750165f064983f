/*
 * Suspended state for WrapperHolder.awaitDone: invokeSuspend stores the resumed value, sets the
 * top bit of label and calls awaitDone again with this object.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final WrapperHolder owner;

    public SuspendResultContinuation2(WrapperHolder wrapperHolder, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = wrapperHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDone(this);
    }
}
