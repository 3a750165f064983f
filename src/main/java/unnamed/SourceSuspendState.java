/*
 * Holds the resume state for a suspended WrapperHolder.observeReports call and re-enters that call
 * with 0 as its first argument.
 */
package unnamed;

public final class SourceSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final WrapperHolder holder;

    public SourceSuspendState(WrapperHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The call's return value, including any suspension marker, is passed back unwrapped.
        return this.holder.observeReports(0L, this);
    }
}
