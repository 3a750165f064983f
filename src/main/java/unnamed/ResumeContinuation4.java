/*
 * Resumes TrendComposables.buildRequest after a suspension: it stores the result, sets the sign
 * bit of label to mark re-entry, and calls buildRequest again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationImpl3 {
    public Object result;
    public int label;

    public ResumeContinuation4(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TrendComposables.buildRequest(null, this);
    }
}
