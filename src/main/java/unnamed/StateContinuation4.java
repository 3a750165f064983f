/*
 * Continuation frame for a suspended StateSource.fetch call. Besides the result and the resume
 * mask, it carries target and state slots for the suspended fetch, and invokeSuspend calls fetch
 * again with this frame.
 */
package unnamed;

public final class StateContinuation4 extends ContinuationImpl3 {
    public final StateSource owner;
    public int resumeMask;
    public Object result;
    public StateSource target;
    public StoredState state;

    public StateContinuation4(StateSource owner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering fetch.
        this.resumeMask |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
