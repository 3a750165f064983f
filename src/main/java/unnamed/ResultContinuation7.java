/*
 * Holds the state of the repository's P suspending call, with fields to keep progress between
 * suspensions. On resume it stores the outcome, sets flags' sign bit and calls P again with
 * itself. It returns the suspension marker as is and wraps any other value in a Result.
 */
package unnamed;

public final class ResultContinuation7 extends ContinuationImpl3 {

    public Object state;
    public int label;
    public Object result;
    public int flags;
    public final AgoraRepository owner;

    public ResultContinuation7(AgoraRepository agoraRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = agoraRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        Object value = this.owner.P(0, this, null, null);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
