/*
 * Stores the arguments of one BotScreenKt.callBotMessageList call and replays that call when
 * invoked. invoke takes the Composer as its first argument and unboxes the second argument without
 * passing it on. It then forwards the stored values in the callee's parameter order and returns
 * Unit.
 */
package unnamed;

/**
 * Re-invokes {@link BotScreenKt#callBotMessageList} with the captured arguments.
 */
public final class ComposeLayoutInvoker implements BinaryInvoker {
    public final int changedBits;
    public final Modifier2 modifier;
    public final Handler4 shape;
    public final ItemChip2 colors;
    public final Modifier3 inlineContent;
    public final ItemsForBottomSpace selected;
    public final boolean style;
    public final ItemSheet buttons;
    public final BorderStyle elevation;
    public final float padding;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The stored changed bits get their low bit set and are recomputed by updateChangedFlags
        // on every invoke. The result becomes the callee's final int argument, and changedBits
        // itself is never modified.
        int transformed = ChangedFlagsUtil.updateChangedFlags(this.changedBits | 1);
        BotScreenKt.callBotMessageList(this.modifier, this.colors, this.inlineContent, this.elevation, this.padding, this.shape, this.selected, this.buttons, this.style, composer, transformed);
        return KotlinUnit.INSTANCE;
    }

    /**
     * The parameters arrive in the callee's order, not in field declaration order, and each one is
     * stored unchanged.
     */
    public ComposeLayoutInvoker(Modifier2 modifier, ItemChip2 colors, Modifier3 inlineContent, BorderStyle elevation, float padding, Handler4 shape, ItemsForBottomSpace selected, ItemSheet buttons, boolean style, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.inlineContent = inlineContent;
        this.elevation = elevation;
        this.padding = padding;
        this.shape = shape;
        this.selected = selected;
        this.buttons = buttons;
        this.style = style;
        this.changedBits = changed;
    }
}
