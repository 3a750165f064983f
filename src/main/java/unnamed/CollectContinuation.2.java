/*
 * Continuation object that re-enters the upstream flow's collect when resumed, keeping the resumed
 * value for it to read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {

    public int label;
    public Object result;
    public final SwitchingFlow2 upstream;

    public CollectContinuation(SwitchingFlow2 flow2, Continuation continuation) {
        super(continuation);
        this.upstream = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, flagging this continuation as resumed before collect is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.collect(null, this);
    }
}
