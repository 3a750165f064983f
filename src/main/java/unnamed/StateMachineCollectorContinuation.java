/*
 * Resumption frame for StateMachineCollector.emit. invokeSuspend saves the resume value in result,
 * sets label's sign bit on top of its current value, and calls emit again with null and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineCollectorContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final StateMachineCollector collector;

    public StateMachineCollectorContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
