/*
 * Continuation object for TypedWrapper.run. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and re-enters run with this same object; a suspension marker is passed through,
 * and any other value is wrapped in Result.
 */
package unnamed;

public final class SuspendFunctionContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final TypedWrapper function;

    public SuspendFunctionContinuation2(TypedWrapper function, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRun = this.function.run(null, this);
        if (objRun == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRun;
        }
        return new Result(objRun);
    }
}
