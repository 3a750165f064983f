/*
 * Continuation that resumes a suspended EmittingCollector.emit call by re-entering emit with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends ContinuationImpl3 {
    public final EmittingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation7(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the step number in the low bits and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
