/*
 * Holds the suspended state for ListFactory.process. invokeSuspend stores the result, sets the
 * sign bit of label and calls process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl3 {

    public Object result;

    public int label;

    public ActionRequest state;

    public boolean isInitialized;

    public SuspendingContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ListFactory.process(null, this);
    }
}
