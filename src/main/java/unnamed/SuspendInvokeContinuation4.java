/*
 * Resumes a suspended VideoRepository.getMix call. It stores the incoming value, sets the sign bit
 * of label, calls getMix again with itself, and wraps any result other than COROUTINE_SUSPENDED in
 * pwe.
 */
package unnamed;

public final class SuspendInvokeContinuation4 extends sk4 {
    public final VideoRepository owner;
    public int label;
    public Object result;

    public SuspendInvokeContinuation4(VideoRepository videoRepository, sk4 continuationImpl) {
        super(continuationImpl);
        this.owner = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object mix = this.owner.getMix(0, this, null, null);
        return mix == in4.COROUTINE_SUSPENDED ? mix : new pwe(mix);
    }
}
