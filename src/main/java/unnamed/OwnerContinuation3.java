/*
 * Continuation frame for a suspend call of SuspendOwner: on resume it stores the result, sets the
 * sign bit of label and re-enters owner.onResult with itself.
 */
package unnamed;

public final class OwnerContinuation3 extends ContinuationImpl3 {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public OwnerContinuation3(SuspendOwner suspendOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onResult(this);
    }
}
