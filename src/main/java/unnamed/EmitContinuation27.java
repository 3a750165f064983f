/*
 * Holds the suspended state of TransformCollector.emit. On resume it stores the result, sets the
 * sign bit of label, and calls emit again with itself so emit can continue from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation27 extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransformCollector collector;

    public EmitContinuation27(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
