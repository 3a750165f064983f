/*
 * Resume state for NestedScrollCoordinator.dispatchPostFling. On resume it stores the value, sets
 * the label's sign bit and calls the method again with two zero long arguments and itself.
 */
package unnamed;

public final class PollingContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final NestedScrollCoordinator coordinator;

    public PollingContinuation(NestedScrollCoordinator nestedScrollCoordinator, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.coordinator = nestedScrollCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.dispatchPostFling(0L, 0L, this);
    }
}
