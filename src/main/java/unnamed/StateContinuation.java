/*
 * Carries the resume state of a suspended ActionRequest.execute call. invokeSuspend saves the
 * result, sets the top bit of label and re-enters execute with itself. The stateHolder field is
 * not set here.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl3 {
    public ActionRequest stateHolder;
    public Object result;
    public int label;

    public final ActionRequest owner;

    public StateContinuation(ActionRequest actionRequest, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = actionRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
