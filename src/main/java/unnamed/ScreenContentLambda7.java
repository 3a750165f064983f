/*
 * Captures every argument of EditorSubmitBarKt.EditorSubmitBar except the composer. When invoked,
 * it calls that function with the composer passed as the first argument and returns
 * KotlinUnit.INSTANCE. The fields are declared in a different order from the constructor's
 * parameters, but invoke passes them back in the constructor's order.
 */
package unnamed;

public final class ScreenContentLambda7 implements BinaryInvoker {
    public final UiState state;
    public final Lambda0 onPrimary;
    public final Lambda0 onSecondary;
    public final Lambda1 layout;
    public final Modifier2 style;
    public final SubmitBarColors colors;
    public final boolean showTitle;
    public final boolean expanded;
    public final boolean dark;
    public final boolean animated;
    public final boolean enabled;
    public final int flags;
    public final int mode;

    public ScreenContentLambda7(boolean showTitle, UiState state, boolean expanded, Lambda0 onPrimary, Lambda0 onSecondary, Lambda1 layout, Modifier2 style, SubmitBarColors colors, boolean dark, boolean animated, boolean enabled, int flags, int mode) {
        super();
        this.showTitle = showTitle;
        this.state = state;
        this.expanded = expanded;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.layout = layout;
        this.style = style;
        this.colors = colors;
        this.dark = dark;
        this.animated = animated;
        this.enabled = enabled;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        ComposeContext composer = (ComposeContext) a1;
        ((Integer) a2).getClass();
        // flags gets bit 0 set before markChanged, and mode is passed unchanged as the final
        // argument.
        int i = ChangedFlagsUtil.markChanged(this.flags | 1);
        EditorSubmitBarKt.EditorSubmitBar(this.showTitle, this.state, this.expanded, this.onPrimary, this.onSecondary, this.layout, this.style, this.colors, this.dark, this.animated, this.enabled, composer, i, this.mode);
        return KotlinUnit.INSTANCE;
    }
}
