/*
 * Continuation for a suspended TransformingCollector.emit call. invokeSuspend saves the resumed
 * value in result, sets the sign bit of label as Kotlin coroutine state machines do, and re-enters
 * emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation24 extends ContinuationImpl
{
    public int label;
    public final TransformingCollector collector;
    public Object result;
    
    public FlowEmitContinuation24(final TransformingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
