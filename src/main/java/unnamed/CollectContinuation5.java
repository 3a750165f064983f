/*
 * A coroutine continuation that holds the suspended state of CollectableStateFlow.collect and
 * re-enters collect when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation5 extends ContinuationImpl3 {
    public final CollectableStateFlow upstream;
    public Object result;
    public int label;

    public CollectContinuation5(CollectableStateFlow collectableStateFlow, Continuation continuation) {
        super(continuation);
        this.upstream = collectableStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to collect as a resume of this continuation rather
        // than a fresh collection.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.collect(null, this);
    }
}
