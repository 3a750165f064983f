/*
 * Continuation frame for ContextWorker.process, with context and text slots kept for the suspended
 * call. On resume it stores the result, sets the sign bit of label and calls process again with
 * null arguments and itself.
 */
package unnamed;

import android.content.Context;

public final class OwnerSuspendContinuation extends ContinuationImpl3 {
    public Context context;
    public String text;
    public Object result;
    public int label;
    public final ContextWorker owner;

    public OwnerSuspendContinuation(ContextWorker contextWorker, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = contextWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
