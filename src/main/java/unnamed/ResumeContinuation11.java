/*
 * Continuation for SuspendingTask.execute: on resumption it stores the result, sets the sign bit
 * of label and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation11 extends sk4 {
    public SuspendingTask saved;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumeContinuation11(SuspendingTask owner, sk4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
