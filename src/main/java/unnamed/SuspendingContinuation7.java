/*
 * Continuation for TabSwitchHandler.execute: on resume it stores the result, flags label and calls
 * execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation7 extends ContinuationImpl3 {

    public SuspendState savedState;

    public Object result;

    public int label;

    public final TabSwitchHandler owner;

    public SuspendingContinuation7(TabSwitchHandler om, ContinuationImpl3 sk) {
        owner = om;
        super(sk);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the sign bit marks the call as a resumption, and the low bits keep the state.
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
