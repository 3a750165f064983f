/*
 * Continuation that records the resumed result, sets label's sign bit and calls flow.perform with
 * itself, then returns COROUTINE_SUSPENDED whatever perform returns.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationImpl3 {
    public final ActionState flow;
    public Object result;
    public int label;

    public SuspendContinuation14(ActionState state, ContinuationImpl3 completion) {
        super(completion);
        this.flow = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.flow.perform(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
