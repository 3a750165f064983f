/*
 * Holds the saved result and label of a suspended call to InputSessions.startInputSession, and
 * re-enters that call when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl3 {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        InputSessions.startInputSession(null, null, this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }

    public SuspendCallState(Continuation $continuation) {
        super($continuation);
    }
}
