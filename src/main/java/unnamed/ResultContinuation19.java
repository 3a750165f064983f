/*
 * Continuation for ContentRepository.fetchList: on resume it records the value, sets label's sign
 * bit, and calls fetchList again. It passes the suspension marker through unchanged and wraps any
 * finished value in Result.
 */
package unnamed;

public final class ResultContinuation19 extends ContinuationImpl3 {
    public final ContentRepository owner;
    public Object result;
    public int label;

    public ResultContinuation19(ContentRepository owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.fetchList(this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
