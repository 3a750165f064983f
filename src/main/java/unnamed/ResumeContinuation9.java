/*
 * Continuation frame for TaggedHolder.handleResume. On resumption it stores the result, sets the
 * sign bit of label to mark the frame as resumed, and re-enters handleResume with itself.
 */
package unnamed;

public final class ResumeContinuation9 extends ContinuationImpl3 {
    public final TaggedHolder owner;
    public Object result;
    public int label;

    public ResumeContinuation9(TaggedHolder taggedHolder, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
