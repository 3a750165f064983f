/*
 * Resume point for repository.load. It stores the result and calls load again, passing itself.
 */
package unnamed;

public final class SuspendContinuation7 extends sk4 {

    public Object result;

    public int label;

    public final RemoteRepository repository;

    public SuspendContinuation7(RemoteRepository remoteRepository, sk4 continuation) {
        super(continuation);
        this.repository = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before load is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        Object k = this.repository.load(0, this);
        // The suspension marker is returned unchanged, and any other value is wrapped in pwe.
        if (k == in4.COROUTINE_SUSPENDED) {
            return k;
        }
        return new pwe(k);
    }
}
