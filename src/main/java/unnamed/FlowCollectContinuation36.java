/*
 * Continuation for a suspended FlowWrapper.collect call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelState, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation36 extends ContinuationImpl3
{

    public Object result;
    public int labelState;

    public final FlowWrapper flow;

    public FlowCollectContinuation36(FlowWrapper flow, Continuation c)
    {
        super(c);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }

}
