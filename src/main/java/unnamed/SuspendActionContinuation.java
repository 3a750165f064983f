/*
 * Continuation frame that re-enters ServiceHolder.run with itself as the frame.
 */
package unnamed;

public final class SuspendActionContinuation extends ContinuationBase {
    public ServiceHolder holder;
    public Object result;
    public int label;
    public final ServiceHolder owner;

    public SuspendActionContinuation(ServiceHolder fn, ContinuationBase completion) {
        super(completion);
        this.owner = fn;
    }

    @Override
    public final Object invokeSuspend(Object lastResultInternal_slow) {
        this.result = lastResultInternal_slow;
        // Stores the resumed value, sets label's sign bit, then passes run's return value straight
        // back.
        this.label = this.label | Integer.MIN_VALUE;
        Object ret = this.owner.run(null, this);
        return ret;
    }
}
