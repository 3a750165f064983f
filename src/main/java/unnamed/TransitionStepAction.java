/*
 * Two-argument function that calls RealtimeTrendKt.ExpandToggle with the owner, flags, index,
 * handler and modifier captured at construction, using the composer passed as the first argument.
 * The second argument is only cast and checked for null; the change flags come from
 * Bits.changedBit(1) on each call.
 */
package unnamed;

public final class TransitionStepAction implements SuspendFunction2 {

    public final ComposeTextState owner;
    public final boolean animate;
    public final int index;
    public final boolean enabled;
    public final ValueHandler changedFlags;
    public final Modifier2 newValue;

    public TransitionStepAction(ComposeTextState composeTextState, boolean animate, int index, boolean enabled, ValueHandler changedFlags, Modifier2 newValue, int mask) {
        this.owner = composeTextState;
        this.animate = animate;
        this.index = index;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.newValue = newValue;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        int changed = Bits.changedBit(1);
        RealtimeTrendKt.ExpandToggle(this.owner, this.animate, this.index, this.enabled, this.changedFlags, this.newValue, composer, changed);
        return UnitValue.INSTANCE;
    }
}
