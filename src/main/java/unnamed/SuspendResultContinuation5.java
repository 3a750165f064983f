/*
 * Resumption frame for TaggedHolder2.loadCoroutine: it records the resumed value, flags label's
 * top bit and re-enters loadCoroutine, passing the suspension marker through unchanged and
 * wrapping any finished value in pwe.
 */
package unnamed;

public final class SuspendResultContinuation5 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final TaggedHolder2 owner;

    public SuspendResultContinuation5(TaggedHolder2 owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadCoroutine(this);
        return loaded == in4.COROUTINE_SUSPENDED ? loaded : new pwe(loaded);
    }
}
