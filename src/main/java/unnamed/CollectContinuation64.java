/*
 * Continuation for Flow2.collect: on resume it saves the value, sets label's sign bit to mark a
 * resumption, and re-enters collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation64 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final Flow2 owner;

    public CollectContinuation64(Flow2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
