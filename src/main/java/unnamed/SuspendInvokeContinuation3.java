/*
 * Continuation for SyncRepository.await. On resume it saves the result in L$0, sets the sign bit
 * of label, and calls await again with null arguments and itself.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends ContinuationImpl3 {
    public Object L$0;
    public int label;
    public final SyncRepository this$0;

    public SuspendInvokeContinuation3(SyncRepository syncRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.await(null, null, null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
