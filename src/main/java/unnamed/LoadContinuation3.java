/*
 * Holds the saved locals and result of a suspended SuspendHelper.load call. invokeSuspend stores
 * the resumed result, sets the sign bit of label, and calls load again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation3 extends ContinuationImpl3 {
    public SelectableItem source;
    public GestureDensityScope target;
    public LongHolder holder;
    public LoadTask task;
    public long timeoutMillis;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.load(null, null, null, this);
    }

    public LoadContinuation3(Continuation continuation) {
        super(continuation);
    }
}
