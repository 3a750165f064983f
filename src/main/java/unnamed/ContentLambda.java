/*
 * Stores the ten arguments of one ErrorStateViews.ErrorStateWithAction call and replays that call
 * with a UiComposer whenever invoke runs, so the same call can be repeated later with the same
 * captured values.
 */
package unnamed;

public final class ContentLambda implements BinaryInvoker {
    public final LocalizedText colors;
    public final NoArgFunction label;
    public final Modifier2 modifier;
    public final LocalizedText icon;
    public final long shape;
    public final LayoutArrangement shape1;
    public final boolean enabled;
    public final boolean checked;
    public final int i;
    public final int i2;

    public ContentLambda(LocalizedText colors, NoArgFunction function0, Modifier2 modifier, LocalizedText shape, long seed, LayoutArrangement shape1, boolean enabled, boolean checked, int i, int i2) {
        this.colors = colors;
        this.label = function0;
        this.modifier = modifier;
        this.icon = shape;
        this.shape = seed;
        this.shape1 = shape1;
        this.enabled = enabled;
        this.checked = checked;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer p = (UiComposer) obj;
        ((Integer) obj2).getClass();

        // The low bit of the stored flag word i is forced on before ChangedFlagsUtil.updateFlags
        // converts it, while i2 is passed through unchanged.
        ErrorStateViews.ErrorStateWithAction(colors, label, modifier, icon, shape, shape1, enabled, checked, p, ChangedFlagsUtil.updateFlags(this.i | 1), this.i2);
        return KotlinUnit.INSTANCE;
    }
}
