/*
 * Continuation for the suspend ShareRequest.process call, storing the resumed result and
 * re-entering process with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object result;

    public int label;

    public final ShareRequest owner;

    public Object value;

    public ContinuationWrapper(ShareRequest shareRequest, ContinuationImpl completion) {
        super(completion);
        this.owner = shareRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so process continues from
        // its saved step.
        this.label |= Integer.MIN_VALUE;

        return ShareRequest.process(owner, null, this);
    }
}
