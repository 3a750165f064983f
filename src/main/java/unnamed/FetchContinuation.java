/*
 * Holds the state of the source's J suspending call. On resume, it stores the outcome, sets
 * label's sign bit and calls J again with itself. It passes the suspension marker through
 * unchanged and wraps any other value in a Result.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final SelectionActionCallback source;

    public FetchContinuation(SelectionActionCallback source, ContinuationImpl3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        Object value = this.source.J(null, null, null, 0, 0, 0, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
