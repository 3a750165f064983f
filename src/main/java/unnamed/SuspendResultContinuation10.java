package unnamed;

public final class SuspendResultContinuation10
extends ContinuationImpl3 {
    public Object result;
    public int stateBits;
    public final ApiRepository action;

    public SuspendResultContinuation10(ApiRepository apiRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.action = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        // Sets the sign bit so fetch treats the call as a resumption.
        Object object2 = this.action.fetch(null, this);
        // A suspension marker is passed up unchanged. Only a finished value is wrapped in
        // ResultWrapper.
        if (object2 == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return object2;
        }
        return new ResultWrapper(object2);
    }
}
