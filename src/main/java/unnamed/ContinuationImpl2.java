/*
 * Resumption frame for CoroutineScopes.suspendStep: invokeSuspend stores the resumed value, sets
 * the sign bit of label, and calls suspendStep again with this frame.
 */
package unnamed;

public final class ContinuationImpl2 extends SuspendFrame {
    public Object result;
    public int label;
    public final CoroutineScopes owner;

    public ContinuationImpl2(CoroutineScopes coroutineScopes, SuspendFrame continuation) {
        super(continuation);
        this.owner = coroutineScopes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendStep(null, this);
    }
}
