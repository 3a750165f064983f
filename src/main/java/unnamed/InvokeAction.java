/*
 * Zero-argument wrapper that applies a stored one-argument action to a stored target and returns
 * the unit value aih.a.
 */
package unnamed;

public final class InvokeAction implements p97 {
    public final s97 action;
    public final ActionTarget argument;
    public final int kind;

    public InvokeAction(s97 action, ActionTarget argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        aih unit = aih.a;
        ActionTarget argument = this.argument;
        s97 action = this.action;
        // Both branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                action.invoke(argument);
                return unit;
            default:
                action.invoke(argument);
                return unit;
        }
    }
}
