/*
 * Continuation for FlowerSearchFragment.updateRotation. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls updateRotation again with the owning fragment and
 * itself.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationImpl3 {
    public final FlowerSearchFragment owner;
    public Object result;
    public int label;

    public SuspendingContinuation6(FlowerSearchFragment owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return FlowerSearchFragment.updateRotation(owner, this);
    }
}
