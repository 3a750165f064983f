/*
 * Holds every argument of one TooltipComposables.tooltipAction call so the call can be repeated
 * through the two-argument BinaryInvoker entry point. The constructor only stores values. invoke
 * supplies the j84 composer it is handed, recomputes the changed bits and replays the call with
 * the stored kind, name, modifier, state, enabled flag, content, action, duration and flags.
 */
package unnamed;

public final class ComposeActionLambda implements BinaryInvoker {
    public final int kind;
    public final String name;
    public final long duration;
    public final q5h tooltipState;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ComposableLambda2 content;
    public final p97 action;
    public final int changed;
    public final int flags;

    public ComposeActionLambda(int kind,
                                String name,
                                Modifier2 modifier,
                                q5h tooltipState,
                                boolean enabled,
                                ComposableLambda2 composableLambda,
                                p97 action,
                                long duration, int changed, int flags) {
        this.kind = kind;
        this.name = name;
        this.modifier = modifier;
        this.tooltipState = tooltipState;
        this.enabled = enabled;
        this.content = composableLambda;
        this.action = action;
        this.duration = duration;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a j84 and the second an Integer; a null second argument makes
        // getClass throw, and any other type fails the cast.
        j84 composer = (j84) object;
        ((Integer) object2).getClass();
        // A stored changed of 4 is passed as updateFlags(5), and a stored 5 gives the same call.
        int changedBits = ChangedFlagsUtil.updateFlags(this.changed | 1);
        TooltipComposables.tooltipAction(
                this.kind,
                this.name,
                this.modifier,
                this.tooltipState,
                this.enabled,
                this.content,
                this.action,
                this.duration,
                composer,
                changedBits,
                this.flags
        );
        return KotlinUnit.INSTANCE;
    }
}
