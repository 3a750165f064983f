/*
 * Resumption state for SuspendHelper.execute: it keeps the request, session flag and manager
 * across suspension. On resume it re-enters execute with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends sk4 {

    public PendingRequest request;
    public BooleanFlag sessionState;
    public GestureDensityScope manager;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend( final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, null, null, null, this);
    }

    public SuspendStateContinuation( final Continuation continuation) {
        super(continuation);
    }
}
