/*
 * Resumption state for RequestExecutor.execute: invokeSuspend stores the resumed value in result
 * and calls execute again with null arguments and this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final RequestExecutor owner;
    public String tag;
    public StreamSource upstream;
    public Object result;
    public int label;

    public SuspendContinuation(RequestExecutor owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets execute tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
