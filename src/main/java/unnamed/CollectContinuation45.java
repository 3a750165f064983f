/*
 * Holds the suspended locals of StateCell.collect so the call can continue where it stopped.
 * invokeSuspend stores the resumed value in result, marks label, re-enters collect with this
 * continuation and returns the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation45 extends ContinuationImpl3 {
    public StateCell collector;
    public SingleShotLatch flowState;
    public TaskHandle stateRef;
    public JobHandle job;
    public Object oldState;
    public Object result;
    public int label;
    public final StateCell this$0;

    public CollectContinuation45(StateCell stateCell, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering collect.
        this.label |= 0x80000000;
        this.this$0.collect(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
