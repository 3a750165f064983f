/*
 * Holds the resume state of a suspended fetchLastSeenTime call on the owning repository. When
 * resumed, it stores the result, sets the top bit of label and calls fetchLastSeenTime again with
 * itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final OperationalSplashRepository owner;

    public FlowContinuation(OperationalSplashRepository operationalSplashRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = operationalSplashRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLastSeenTime(this);
    }
}
