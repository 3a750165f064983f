/*
 * Resumes a suspended SwitchingFlow.collect: stores the result, sets the sign bit of state, and
 * calls collect again with itself and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollectContinuation5 extends ContinuationImpl3 {
    public Object result;
    public int state;
    public final SwitchingFlow source;

    public SharedFlowCollectContinuation5(SwitchingFlow switchingFlow, Continuation continuation) {
        this.source = switchingFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
