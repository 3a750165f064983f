/*
 * Resume frame for a suspended StateFlowCollector.emit: it records the resumed value, sets the top
 * bit of label and re-enters emit with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends ContinuationFrame
{

    public Object result;
    public int label;
    public final StateFlowCollector flow;

    public EmitContinuation15(StateFlowCollector stateflowcollector, Continuation continuation)
    {
        flow = stateflowcollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label = label | 0x80000000;
        return flow.emit(null, this);
    }
}
