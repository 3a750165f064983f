package unnamed;

/**
 * Continuation state for {@link StateCollector#collect}.
 */
public final class SuspendedCollectState extends ContinuationImpl3 {
    public int label;

    public final StateCollector this$0;

    public CollectedValue L$0;

    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        // Re-enters collect with this same state object, so the call continues from the saved
        // label instead of starting over.
        return this.this$0.collect(this);
    }

    public SuspendedCollectState(StateCollector $outer, ContinuationImpl3 completion) {
        this.this$0 = $outer;
        super(completion);
    }
}
