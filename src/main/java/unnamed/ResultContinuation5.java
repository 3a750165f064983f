/*
 * Carries the resume state of a suspended FlowOwner.resume call. invokeSuspend saves the result,
 * sets the top bit of label and re-enters resume with itself.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final FlowOwner owner;

    public ResultContinuation5(FlowOwner flowOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
