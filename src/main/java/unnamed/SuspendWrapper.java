/*
 * Suspended state for RemoteRepository.submitRequest: on resume it calls the request again with a
 * null first argument and wraps an immediate result in Result, passing the suspended marker
 * through unwrapped.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final RemoteRepository delegate;

    public SuspendWrapper(RemoteRepository remoteRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.delegate = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.delegate.submitRequest(null, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
