/*
 * Keeps the suspended state of RequestDelegate.fetch. When resumed it records the result, marks
 * the label and calls fetch again. It returns the suspension marker unchanged, or wraps a finished
 * value in Result.
 */
package unnamed;

public final class ResultWrapperContinuation extends ContinuationImpl3 {
    public final RequestDelegate source;
    public Object result;
    public int label;

    public ResultWrapperContinuation(RequestDelegate requestDelegate, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.source = requestDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetch = this.source.fetch(null, this);
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : new Result(fetch);
    }
}
