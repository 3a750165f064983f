/*
 * Continuation for a suspending RemoteGateway.execute call: on resume it stores the result and
 * re-enters execute with itself, passing COROUTINE_SUSPENDED through and wrapping any other
 * outcome in Result.
 */
package unnamed;

public final class SuspendCallContinuation6 extends ContinuationImpl3 {
    public final RemoteGateway action;
    public Object result;
    public int label;

    public SuspendCallContinuation6(RemoteGateway remoteGateway, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.action = remoteGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call to execute as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.action.execute(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
