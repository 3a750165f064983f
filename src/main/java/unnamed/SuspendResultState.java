/*
 * Suspension state for SuspendFunctions.execute. On resume it stores the result, sets the top bit
 * of label and calls execute again with null arguments and this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultState extends BaseContinuation {

    public Object result;
    public int label;

    public SuspendResultState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        SuspendFunctions.execute(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
        // Reports suspension whatever execute returned.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
