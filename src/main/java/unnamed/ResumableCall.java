/*
 * Continuation that, when resumed, saves the result, sets the top bit of label and calls
 * owner.execute(0, this) again with itself.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl3 {
    public int index;
    public Object result;
    public int label;
    public final ChunkNode owner;

    public ResumableCall(ChunkNode owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(0, this);
    }
}
