/*
 * Resume frame for a collect call: invokeSuspend stores the resumed value in result, sets the sign
 * bit of label, then calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation35 extends ContinuationImpl3 {
    public final FlowCollector2 $$this$collect;
    public int label;
    public Object result;

    public CollectContinuation35(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.$$this$collect = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$$this$collect.collect(null, this);
    }
}
