/*
 * Resumption frame for AbstractSuspendMapper.runSuspendWith. It saves the resumed value, sets the
 * top bit of label, and calls runSuspendWith again with null arguments and this frame.
 */
package unnamed;

public final class DelegatedContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final AbstractSuspendMapper owner;
    public DelegatedContinuation(AbstractSuspendMapper mapper, SuspendContinuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.runSuspendWith(null, null, this);
    }
}
