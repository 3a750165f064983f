/*
 * Two-argument callback that renders through SearchUiKt.render using the captured modifier, packed
 * value and start/end floats. The composer arrives as its first argument. The constructor's flags
 * argument is not kept.
 */
package unnamed;

public final class FlingInvoker implements BinaryInvoker
{
    public final float start;
    public final float end;
    public final long packed;
    public final Modifier2 modifier;
    public FlingInvoker(final Modifier2 modifier, final long packed, final float start, final float end, final int flags) {
        this.modifier = modifier;
        this.packed = packed;
        this.start = start;
        this.end = end;
    }
    @Override
    public final Object invoke(final Object first, final Object second) {
        final UiComposer composer = (UiComposer)first;
        ((Integer)second).getClass();
        // The changed flags are always computed from the constant 1. The second argument is only
        // cast to Integer and null-checked.
        final int changed = ChangedFlagsUtil.updateChangedFlags(1);
        SearchUiKt.render(this.modifier, this.packed, this.start, this.end, composer, changed);
        return UnitValue.INSTANCE;
    }
}
