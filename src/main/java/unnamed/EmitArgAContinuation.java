/*
 * Resumes a suspended emit on the collector: it stores the result, sets label's sign bit, and
 * calls emit again with a null value and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitArgAContinuation extends ContinuationBase {
    public Object result;
    public final FieldForwarder collector;
    public int label;

    public EmitArgAContinuation(FieldForwarder fieldForwarder, Continuation continuation) {
        super(continuation);
        this.collector = fieldForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
