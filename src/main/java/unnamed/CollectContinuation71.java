/*
 * Suspension frame for FlowWrapper.collect. On resume it stores the value, sets the top bit of
 * label, and calls collect again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation71 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowWrapper owner;

    public CollectContinuation71(FlowWrapper flowWrapper, Continuation passed) {
        super(passed);

        this.owner = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
