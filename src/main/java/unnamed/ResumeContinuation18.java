/*
 * Continuation that stores the resumed result, sets the top bit of resumeState, and re-enters
 * owner.await with itself.
 */
package unnamed;

public final class ResumeContinuation18 extends ContinuationImpl3 {
    public DensityWrapper target;
    public Object result;
    public int resumeState;
    public final DensityWrapper owner;

    public ResumeContinuation18(DensityWrapper owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
