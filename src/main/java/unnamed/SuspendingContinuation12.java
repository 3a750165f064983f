/*
 * Continuation for a suspended SuspendOwner call. On resumption it stores the result in L$0, sets
 * the sign bit of label, then calls continueSuspend with itself.
 */
package unnamed;

public final class SuspendingContinuation12 extends ContinuationImpl3 {
    public Object L$0;
    public int label;
    public final SuspendOwner this$0;

    public SuspendingContinuation12(SuspendOwner suspendOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueSuspend(this);
    }
}
