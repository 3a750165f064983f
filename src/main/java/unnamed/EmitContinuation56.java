/*
 * Resumption frame for FlowCollector4.emit: it stores the value it is resumed with and a state
 * label, then re-enters emit with itself as the continuation so emit can carry on from the stored
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation56 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowCollector4 owner;

    public EmitContinuation56(FlowCollector4 flowCollector4, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed; emit can check that bit and
        // strip it before reading the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
