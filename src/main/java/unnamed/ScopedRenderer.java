package unnamed;

/**
 * Holds every argument of one ScopedRenderFunctions.render call. When invoked with a Composer it
 * makes that same call again with the stored values, so the render can be repeated later without
 * its caller. The stored values never change, so each repeat uses exactly the arguments captured
 * at construction.
 */
public final class ScopedRenderer extends Lambda implements BinaryInvoker {
    public final int flagsB;
    public final TextStyle shape;
    public final Model2 modifier;
    public final Function1 overlayPainter;
    public final Function1 painter;
    public final int height;
    public final int width;
    public final int flagsC;
    public final boolean clipEnabled;
    public final boolean enabled;
    public final ComposableLambda2 density;
    public final int flagsA;
    public final Modifier2 alignment;
    public final BrushSpec brush;
    public final CallbackPair border;
    public final AccountUiUtils layoutDirection;
    public final ContentScale contentScale;

    /**
     * The render call below passes these values in this same order. Adding or reordering a
     * parameter means changing the constructor, the fields and that call together.
     */
    public ScopedRenderer(Model2 modifier, Function1 painter, Modifier2 alignment, boolean clipEnabled, TextStyle shape, BrushSpec brush, CallbackPair border, boolean enabled, int width, int height, ContentScale contentScale, Function1 overlayPainter, AccountUiUtils layoutDirection, ComposableLambda2 density, int flagsA, int flagsB, int flagsC) {
        super(2);
        this.modifier = modifier;
        this.painter = painter;
        this.alignment = alignment;
        this.clipEnabled = clipEnabled;
        this.shape = shape;
        this.brush = brush;
        this.border = border;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.contentScale = contentScale;
        this.overlayPainter = overlayPainter;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Model2 modifier = this.modifier;
        Function1 painter = this.painter;
        Modifier2 alignment = this.alignment;
        boolean clipEnabled = this.clipEnabled;
        TextStyle shape = this.shape;
        BrushSpec brush = this.brush;
        CallbackPair border = this.border;
        boolean enabled = this.enabled;
        int width = this.width;
        int height = this.height;
        ContentScale contentScale = this.contentScale;
        Function1 overlayPainter = this.overlayPainter;
        AccountUiUtils layoutDirection = this.layoutDirection;
        ComposableLambda2 density = this.density;
        // The lowest bit of flagsA is set before it goes through updateChangedFlags, and flagsB
        // goes through updateChangedFlags unchanged. flagsC is passed as it is, and the composer
        // from the first argument takes its place just before the flags.
        ScopedRenderFunctions.render(modifier, painter, alignment, clipEnabled, shape, brush, border, enabled, width, height, contentScale, overlayPainter, layoutDirection, density, composer, ChangedFlagsUtil.updateChangedFlags(this.flagsA | 1), ChangedFlagsUtil.updateChangedFlags(this.flagsB), this.flagsC);
        return KotlinUnit.INSTANCE;
    }
}
