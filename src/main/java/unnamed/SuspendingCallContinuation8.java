/*
 * Resumption state for a suspended ResourceHolder.checkNonEmpty call: invokeSuspend saves the
 * result, sets the sign bit of label and calls checkNonEmpty again with null and itself as
 * arguments.
 */
package unnamed;

public final class SuspendingCallContinuation8 extends ContinuationImpl {

    public final ResourceHolder source;
    public Object result;
    public int label;

    public SuspendingCallContinuation8(ResourceHolder interestingMessageSource,
                                       ContinuationImpl continuation) {
        super(continuation);
        this.source = interestingMessageSource;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.source.checkNonEmpty(null, this);
    }
}
