/*
 * Holds the resumption state for a suspended emit. On resume it stores the result, sets the
 * label's high bit, and calls emit again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation59 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CaseCollector flow;

    public EmitContinuation59(CaseCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
