/*
 * Continuation frame for a suspended runSuspend call on the owning mapper: on resumption it stores
 * the result, sets label's sign bit as a resume marker, and calls runSuspend again with null and
 * itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AbstractSuspendMapper owner;

    public RetryContinuation(AbstractSuspendMapper retryMapper, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = retryMapper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
