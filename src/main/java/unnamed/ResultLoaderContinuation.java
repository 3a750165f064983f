/*
 * Resume state for ResultLoader.load: invokeSuspend records the resumed value, flags label, and
 * calls load again with null arguments and itself.
 */
package unnamed;

public final class ResultLoaderContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ResultLoader owner;

    public ResultLoaderContinuation(ResultLoader resultLoader, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = resultLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoad = this.owner.load(null, null, this);
        // The suspend marker passes back unchanged; any other result is wrapped in Result.
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result(objLoad);
    }
}
