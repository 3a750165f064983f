/*
 * Continuation frame for a suspending call on ResumeOwner: invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls back into the owner with this frame as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation16 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation16(ResumeOwner resumeOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeOwner(null, null, this);
    }
}
