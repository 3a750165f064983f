/*
 * A recomposition callback that stores every argument of ComposeUtils5.pagerLayout. When invoked
 * with a Composer and a boxed int, it passes those stored values back to pagerLayout unchanged,
 * together with that composer and recomputed flag words. The int is unboxed but its value is not
 * used, so the flags come only from the stored fields. Each invocation returns the unit instance.
 */
package unnamed;

public final class TextFieldInvoker extends FunctionImpl implements BinaryInvoker {
    /**
     * Both flag words are final, and each invocation derives fresh values from them through
     * updateChangedFlags, so repeated calls see the same inputs.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;

    public final DefaultTimestampSource colors;
    public final Modifier2 text;

    public final FlingBehaviorImpl modifier;

    public final PagerNavigator style;

    public final KeyboardOptions keyboardOptions;

    public final IndexSelector textStyleDefaults;

    public final float lineHeight;

    public final ComposableLambda2 keyboardActions;
    public final int maxLines;
    public final PaddingValues onValueChange;

    public final FlingBehavior shape;

    public final Function1 content;

    public final Bias1D insets;

    /**
     * Only stores the arguments; the constructor's parameter order is the order invoke uses to
     * pass the fields to pagerLayout.
     */
    public TextFieldInvoker(Modifier2 text, PagerNavigator style, PaddingValues onValueChange, FlingBehaviorImpl modifier, boolean enabled, FlingBehavior shape, int maxLines, float lineHeight, IndexSelector textStyleDefaults, DefaultTimestampSource colors, Function1 content, Bias1D insets, KeyboardOptions keyboardOptions, ComposableLambda2 keyboardActions, int changedFlags, int defaultFlags) {
        super(2);
this.text = text;
this.style = style;
this.onValueChange = onValueChange;
this.modifier = modifier;
this.enabled = enabled;
this.shape = shape;
this.maxLines = maxLines;
this.lineHeight = lineHeight;
this.textStyleDefaults = textStyleDefaults;
this.colors = colors;
this.content = content;
this.insets = insets;
this.keyboardOptions = keyboardOptions;
this.keyboardActions = keyboardActions;
this.changedFlags = changedFlags;
this.defaultFlags = defaultFlags;
    }

    // Re-runs the composable with the captured arguments.
    @Override  public final Object invoke(Object p0, Object p1) {

        Composer composer = ((Composer) p0);
        ((Number) p1).intValue();
        // Bit 1 is set on the stored changed flags before updateChangedFlags runs, while the
        // default flags are passed through updateChangedFlags without that bit.
        int changedFlags = (int) ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = (int) ChangedFlagsUtil.updateChangedFlags(this.defaultFlags);

        ComposeUtils5.pagerLayout(this.text, this.style, this.onValueChange, this.modifier, this.enabled, this.shape, (int) this.maxLines, this.lineHeight, this.textStyleDefaults, this.colors, this.content, this.insets, this.keyboardOptions, this.keyboardActions, composer, changedFlags, defaultFlags);

        return KotlinUnit.INSTANCE;
    }
}
