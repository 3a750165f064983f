/*
 * Continuation that resumes ImageProcessor.processAndSave. It stores the resume value, flags the
 * label, re-enters the method with itself as the last argument, and wraps any result that is
 * returned immediately.
 */
package unnamed;

public final class ProcessAndSaveContinuation extends SuspendContinuation {
    public Object result;

    public final ImageProcessor owner;
    public int label;

    public ProcessAndSaveContinuation(
            ImageProcessor imageProcessor,
            SuspendContinuation continuation
    ) {
        super(continuation);
        this.owner = imageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= 0x80000000;
        Object outcome = this.owner.processAndSave(
                null,
                null,
                null,
                0,
                0,
                0,
                this
        );
        // The suspended marker passes through unchanged so the caller keeps waiting; any other
        // value is wrapped in a CallResult.
        return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : new CallResult(outcome);
    }
}
