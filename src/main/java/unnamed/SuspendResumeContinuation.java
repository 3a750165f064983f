/*
 * Keeps a suspend step's saved values between resumptions, and when resumed calls the previous
 * step again, passing itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
    public SuspendStep nextStep;
    public FlowItem savedItem;
    public boolean savedFlag;
    public Object lastResult;
    public int label;
    public final SuspendStep previuosStep;

    public SuspendResumeContinuation(SuspendStep previuosStep, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.previuosStep = previuosStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit to mark a resumption while the state number stays in the low bits; for
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // null goes as the first argument, and the step reads its saved state from this
        // continuation.
        return this.previuosStep.run(null, this);
    }
}
