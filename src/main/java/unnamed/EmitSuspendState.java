/*
 * Holds the suspended state of a collector's emit call. On resumption it stores the result, sets
 * the sign bit of labelBits and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendState extends ContinuationImpl3 {
    public Object result;
    public int labelBits;
    public final EmitCollector collector;

    public EmitSuspendState(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
