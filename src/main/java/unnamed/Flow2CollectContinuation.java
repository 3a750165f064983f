package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for Flow2.collect. It keeps the resumed result and the state label between
 * suspensions.
 */
public final class Flow2CollectContinuation extends sk4 {
    public Object result;
    public int label;
    public final Flow2 this_Flow;

    public Flow2CollectContinuation(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.this_Flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because only this continuation carries the resumed state.
        return this.this_Flow.collect(null, this);
    }
}
