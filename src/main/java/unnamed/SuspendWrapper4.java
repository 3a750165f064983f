/*
 * Continuation object for a suspending call on ContentHolder. When resumed, it re-enters
 * invokeLookup with itself, so the call continues from the saved label, and it passes suspension
 * through or wraps a finished result in pwe.
 */
package unnamed;

public final class SuspendWrapper4 extends sk4 {

    public final ContentHolder owner;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention of flagging this
        // continuation as resumed before the state machine runs again.
        this.label |= Integer.MIN_VALUE;
        Object result3 = owner.invokeLookup(null, this);
        return result3 == in4.COROUTINE_SUSPENDED ? result3 : new pwe(result3);
    }

    public SuspendWrapper4(ContentHolder contentHolder, sk4 completion) {
        super(completion);
        owner = contentHolder;
    }
}
