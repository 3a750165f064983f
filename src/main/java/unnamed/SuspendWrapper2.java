/*
 * Resumes owner.fetchAvatar with a null argument and this continuation. The suspension marker is
 * passed through unchanged; any other result is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendWrapper2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AgoraRepository owner;

    public SuspendWrapper2(AgoraRepository owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetchAvatar(null, this);
        return fetched == CoroutineMarkers.COROUTINE_SUSPENDED ? fetched : new ResultBox(fetched);
    }
}
