/*
 * Resume frame for a suspending AppFeatureHub call. invokeSuspend stores the resumed result, sets
 * the sign bit of resultState, and re-enters checkAndRecordRetry with this frame, returning
 * whatever that call returns.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl3 {
    public String arg0;
    public String arg1;
    public final AppFeatureHub owner;
    public Object result;
    public int resultState;
    public long offset;

    public SuspendStateMachine2(AppFeatureHub hub, ContinuationImpl3 completion) {
        super(completion);
        this.owner = hub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        final Object aggregateE = this.owner.checkAndRecordRetry(null, null, this);
        return aggregateE;
    }
}
