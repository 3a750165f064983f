/*
 * Resume state for AsyncOwner.handleResult: it stores the resumed value, sets the sign bit of
 * label, and returns whatever handleResult gives back for this continuation.
 */
package unnamed;

public final class ResultContinuation21 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AsyncOwner owner;

    public ResultContinuation21(AsyncOwner asyncOwner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = asyncOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(this);
    }
}
