/*
 * Captures every argument of one DisplayPanelComposables.DisplayPanel call and replays that call
 * when invoked with a Composer. The int passed to invoke is unboxed but not forwarded. Instead,
 * the stored changed bits are rebuilt on each call, while the stored default bits are passed
 * through as they are.
 */
package unnamed;

/**
 * Re-invokes {@link DisplayPanelComposables#DisplayPanel} with the captured arguments.
 */
public final class DisplayPanelInvoker implements BinaryInvoker {
    public final BinaryInvoker trailingContent;
    public final long tint;
    public final BinaryInvoker leadingContent;
    public final Modifier2 modifier;
    public final int changedBits;
    public final int defaultBits;
    public final PanelProperties padding;
    public final PanelShape colors;
    public final NullaryInvoker onAction;
    public final ComposableLambda2 shape;
    public final PanelPadding titleStyle;
    public final PanelPadding captionStyle;
    public final PanelPadding subtitleStyle;

    /**
     * Each parameter maps to one field. The last two ints become changedBits and defaultBits, in
     * that order.
     */
    public DisplayPanelInvoker(Modifier2 modifier2, NullaryInvoker function0, BinaryInvoker binaryInvoker, BinaryInvoker binaryInvoker2, ComposableLambda2 composableLambda2, PanelShape shape2, long l, PanelPadding paddingValues, PanelPadding paddingValues2, PanelPadding paddingValues3, PanelProperties panelProperties, int n, int n2) {
        this.modifier = modifier2;
        this.onAction = function0;
        this.leadingContent = binaryInvoker;
        this.trailingContent = binaryInvoker2;
        this.shape = composableLambda2;
        this.colors = shape2;
        this.tint = l;
        this.titleStyle = paddingValues;
        this.subtitleStyle = paddingValues2;
        this.captionStyle = paddingValues3;
        this.padding = panelProperties;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Only changedBits has its low bit set and goes through updateChangedFlags. defaultBits is
        // forwarded exactly as it was stored.
        int n = ChangedFlagsUtil.updateChangedFlags(this.changedBits | 1);
        // The arguments follow DisplayPanel's parameter list rather than field order, which is why
        // tint sits between colors and the three padding values.
        DisplayPanelComposables.DisplayPanel(this.modifier, this.onAction, this.leadingContent, this.trailingContent, this.shape, this.colors, this.tint, this.titleStyle, this.subtitleStyle, this.captionStyle, this.padding, composer, n, this.defaultBits);
        return KotlinUnit.INSTANCE;
    }
}
