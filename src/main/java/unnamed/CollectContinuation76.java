/*
 * Continuation that carries MappingFlow.collect's resumption state: result holds the value it is
 * resumed with, and label holds its progress flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation76 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final MappingFlow this$0;

    public CollectContinuation76(MappingFlow mappingFlow, Continuation continuation) {
        this.this$0 = mappingFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label, then re-enters collect with this same object as the
        // continuation.
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
