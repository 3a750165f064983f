/*
 * Continuation for the source's get call: resuming stores the value, sets the top bit of label and
 * calls get again. The suspension marker is passed through as is, and any other value is wrapped
 * in a Result.
 */
package unnamed;

public final class WrappedResultContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ResultSource this$0;

    public WrappedResultContinuation2(ResultSource resultSource, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.get(this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
