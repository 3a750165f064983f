/*
 * Holds the resume state, including a throwable slot, for a suspended ObleRiaLoader.onErrorSuspend
 * call on its loader.
 */
package unnamed;

public final class SuspendFailureState extends ContinuationImpl {
    public int label;
    public final ObleRiaLoader loader;
    public Object result;
    public Throwable throwable;

    public SuspendFailureState(ObleRiaLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enters the call with null as its second argument and returns its result as is.
        return ObleRiaLoader.onErrorSuspend(this.loader, null, this);
    }
}
