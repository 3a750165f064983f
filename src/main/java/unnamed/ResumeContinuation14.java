/*
 * Continuation frame for the repository's publishState. It stores the saved state, the last result
 * and a label between suspensions, and re-enters publishState with itself when resumed.
 */
package unnamed;

public final class ResumeContinuation14 extends ContinuationImpl3 {
    public StateSnapshot savedState;
    public Object result;
    public int label;
    public final AgoraUserStateRepository repository;

    public ResumeContinuation14(AgoraUserStateRepository agoraUserStateRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.repository = agoraUserStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before this frame is passed back to publishState, which
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.publishState(null, this);
    }
}
