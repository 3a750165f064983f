/*
 * Continuation for resuming FlingOwner.fling: invokeSuspend records the result and sets the sign
 * bit of label. It then calls fling again with velocity 0 and this continuation, and returns
 * whatever fling returns.
 */
package unnamed;

public final class FlingContinuation extends ContinuationImpl3 {
    public FlingOwner layer;
    public float velocity;
    public Object result;
    public int label;
    public final FlingOwner owner;

    public FlingContinuation(FlingOwner owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(0f, this);
    }
}
