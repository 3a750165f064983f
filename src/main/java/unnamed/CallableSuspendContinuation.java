/*
 * Saves the state of a suspended TrackingEvents.execute call so it can be resumed: the callable,
 * the resumed result and the label. When resumed, it re-enters execute with this object as the
 * continuation and null or false for the other arguments.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSuspendContinuation extends ContinuationImpl3 {
    public Callable callable;
    public Object result;
    public int label;
    public final TrackingEvents owner;

    public CallableSuspendContinuation(TrackingEvents owner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry. execute can read this from the continuation
        // it is handed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, null, this);
    }
}
