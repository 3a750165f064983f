/*
 * Continuation frame for FlowUtils.execute. It stores the resumed result, sets the sign bit of
 * label, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationImpl3 {
    public SerializableBox receiver;
    public Object result;
    public int label;

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.execute(null, this);
    }
}
