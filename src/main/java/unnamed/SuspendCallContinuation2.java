/*
 * Suspension frame for CookieRepository.fetch. On resume it stores the result, sets the sign bit
 * of label to mark a resumed call, and calls fetch again with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CookieRepository owner;

    public SuspendCallContinuation2(CookieRepository owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
