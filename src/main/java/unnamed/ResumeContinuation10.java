/*
 * Continuation that saves the value it is resumed with and passes itself back to a
 * SuspendStateHandler.
 */
package unnamed;

public final class ResumeContinuation10 extends ContinuationImpl3 {

    public ScopeReceiver receiver;

    public Object result;

    public int label;

    public final SuspendStateHandler processor;

    public ResumeContinuation10(SuspendStateHandler processor, ContinuationImpl3 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower 31 bits of
        // label as they were.
        this.label |= Integer.MIN_VALUE;

        return this.processor.process(null, null, this);
    }
}
