/*
 * Suspension state for LoadOwner.load that keeps the request, the pending box, the response and
 * the start time across resumptions. invokeSuspend stores the result, sets the sign bit of
 * labelBits and re-enters load with 0L, null and itself as the continuation.
 */
package unnamed;

public final class LoadSuspendState extends ContinuationImpl3 {
    public LoadRequest request;
    public SerializableBox pending;
    public Object response;
    public int labelBits;
    public long startTime;
    public final LoadOwner owner;

    public LoadSuspendState(LoadOwner loadOwner, ContinuationImpl3 continuationImpl) {
        super(continuationImpl);
        this.owner = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.response = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(0L, null, this);
    }
}
