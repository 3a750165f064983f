/*
 * Continuation state for a suspending collect on CollectableFlow2. On resumption it stores the
 * result, sets the sign bit of label and re-enters collect with itself so that the state machine
 * can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation46 extends ContinuationImpl3 {

    public Object result;

    public int label;

    public final CollectableFlow2 flow;

    public CollectContinuation46(CollectableFlow2 collectableFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
