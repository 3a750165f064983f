/*
 * Continuation object for FlowCollector4.emit that stores the resumed result and re-enters emit
 * with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends ContinuationImpl3 {
    public final FlowCollector4 collector;
    public Object result;
    public int label;

    public EmitContinuation12(FlowCollector4 flowCollector4, Continuation<? super EmitContinuation12> continuation) {
        super(continuation);
        this.collector = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; a label of 0 becomes Integer.MIN_VALUE (-2147483648), while
        // the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
