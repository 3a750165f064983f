/*
 * Continuation state for owner.handle that carries a result, flags and several request-related
 * fields; on resume it saves the result and calls handle again with five null arguments and itself
 * as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationImpl3 {
    public Object resultValue;
    public int suspendFlags;
    public ScopeReceiver session;
    public ExecutionContext context;
    public RequestState state;
    public ListBundle request;
    public ScopedRequestHandler handler;
    public Object pending;
    public int index;
    public final ScopedRequestHandler owner;

    public SuspendResumeState(ScopedRequestHandler owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Flags the state as resumed before re-entering the suspended call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, null, null, null, this);
    }
}
