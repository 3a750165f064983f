/*
 * Continuation state for OwnerType.process. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and then calls process again, passing this object as its state.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl3 {
    public int savedInt;
    public Object result;
    public int label;
    public final OwnerType owner;

    public ContinuationImpl2(OwnerType kSuspendMethod, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = kSuspendMethod;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
