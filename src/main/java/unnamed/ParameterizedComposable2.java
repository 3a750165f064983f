/*
 * Stores every argument of one renderLiveSlotContent call so that the composable can run again
 * later with a new Composer. invoke performs that rerun. It reuses the stored modifier, slot
 * lambdas, mode, colors, shape and border unchanged and adjusts only the changed flags.
 */
package unnamed;

public final class ParameterizedComposable2 implements BinaryInvoker {
    public final Modifier2 modifier;
    public final BinaryInvoker content;
    public final BinaryInvoker header;
    public final BinaryInvoker footer;
    public final BinaryInvoker background;
    public final int mode;
    public final long primaryColor;
    public final long secondaryColor;
    public final SlotShape shape;
    public final ComposableLambda2 border;
    public final int changed;
    public final int defaults;

    public ParameterizedComposable2(Modifier2 modifier, BinaryInvoker content, BinaryInvoker header, BinaryInvoker footer, BinaryInvoker background, int mode, long primaryColor, long secondaryColor, SlotShape shape, ComposableLambda2 border, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.background = background;
        this.mode = mode;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.shape = shape;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before updateChangedFlags normalizes them;
        // defaults passes through unchanged.
        int i = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
        FeedSlotComposables.renderLiveSlotContent(this.modifier, this.content, this.header, this.footer, this.background, this.mode, this.primaryColor, this.secondaryColor, this.shape, this.border, composer, i, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
