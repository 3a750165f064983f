/*
 * Resumes a suspended style lookup. It stores the result, sets the label's high bit, and calls
 * lookupStyle again with itself as continuation. The suspended marker is returned unchanged, and
 * any other value is wrapped in pwe.
 */
package unnamed;

public final class SuspendCallContinuation9 extends ContinuationImpl3 {
    public HomeFeedSlotKeyModel stateHolder;
    public StyleContext current;
    public Object result;
    public int label;
    public final ConfigurableHolder owner;

    public SuspendCallContinuation9(ConfigurableHolder owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = owner.lookupStyle(null, null, this);
        if (value == in4.COROUTINE_SUSPENDED) {
            return value;
        }
        return new pwe(value);
    }
}
