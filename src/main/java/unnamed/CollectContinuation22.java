/*
 * Resume frame for a suspended Flow3.collect: invokeSuspend stores the resumed value, sets the top
 * bit of label and re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation22 extends ContinuationFrame
{

    public Object result;
    public int label;
    public final Flow3 flow;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        return flow.collect(null, this);
    }

    public CollectContinuation22(Flow3 flow3, Continuation continuation)
    {
        flow = flow3;
        super(continuation);
    }
}
