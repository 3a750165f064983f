/*
 * Continuation that, once resumed, calls gateway.load again with itself. It wraps the outcome in
 * Result unless load suspends again.
 */
package unnamed;

public final class ResultContinuation8 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final RemoteGateway gateway;

    public ResultContinuation8(RemoteGateway remoteGateway, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.gateway = remoteGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the coroutine convention that marks a resumed call
        // when control re-enters load.
        this.label |= Integer.MIN_VALUE;
        obj = this.gateway.load(null, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
