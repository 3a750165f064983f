/*
 * Continuation frame for StateMachineCollector.emit: on resume it stores the result, flags the
 * label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl2 extends ContinuationImpl3 {
    public final StateMachineCollector owner;
    public int label;
    public Object result;

    public EmitSuspendImpl2(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells emit this frame
        // is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
