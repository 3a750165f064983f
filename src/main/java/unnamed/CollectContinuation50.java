/*
 * Resume point for CollectingFlow.collect: it saves the resumed value in result, sets the sign bit
 * of label and re-enters collect with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation50 extends ContinuationImpl3   {

    public Object result;
    public int label;

    public final CollectingFlow flow;

    public CollectContinuation50(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null,this);
    }
}
