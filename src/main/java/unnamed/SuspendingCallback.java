/*
 * Resumption frame for SwitchingDelegate.invokeSource; it saves the resumed value, marks label as
 * resumed and calls invokeSource again with itself.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationImpl3 {
    public final SwitchingDelegate owner;
    public int label;
    public Object result;

    public SuspendingCallback(SwitchingDelegate switchingDelegate, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = switchingDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSource = this.owner.invokeSource(this);
        // The suspension marker passes through unchanged; a completed value is wrapped in Result.
        return invokeSource == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSource : new Result(invokeSource);
    }
}
