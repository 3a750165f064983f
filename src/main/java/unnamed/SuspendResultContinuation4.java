/*
 * Resumption state for MiscUtils3.awaitStarted: invokeSuspend stores the result, sets the sign bit
 * of stateLabel and calls awaitStarted again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation4 extends sk4 {
    public LifecycleHolder flow;
    public SerializableBox store;
    public Object result;
    public int stateLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return MiscUtils3.awaitStarted(null, this);
    }

    public SuspendResultContinuation4(Continuation continuation) {
        super(continuation);
    }
}
