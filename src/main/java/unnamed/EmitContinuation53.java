/*
 * Continuation frame for Flow7.emit that stores the resumed result and the label. When resumed, it
 * re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation53 extends ContinuationImpl3 {
    public Object result;
    public final Flow7 flow;
    public int label;

    public EmitContinuation53(Flow7 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this frame back to emit. The value argument is
        // null.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
