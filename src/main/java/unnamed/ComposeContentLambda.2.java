/*
 * Holds every argument of one FeedItemComposables.render call so that the call can be replayed
 * later. invoke casts its first argument to Composer, ignores the second, re-runs render with the
 * stored values and returns UnitValue.INSTANCE. The constructor sets each field once, and all of
 * them are final, so every replay draws the same item with the same settings.
 */
package unnamed;

public final class ComposeContentLambda implements Function2 {
    public final String $actions;
    public final int $changed;
    public final boolean $enabled;
    public final int $flags;
    public final FeedItem $item;
    public final Modifier2 $modifier;
    public final ScaleMode $shape;
    public final Painter $text;
    public final ColorAlpha $textStyle;
    public final PositionMapper $verticalAlignment;
    public final float $weight;

    public ComposeContentLambda(FeedItem feedItem, Modifier2 modifier2, Painter painter, String str, PositionMapper x, ScaleMode scaleMode, float f, ColorAlpha colorAlpha, boolean z, int i, int i2) {
        this.$item = feedItem;
        this.$modifier = modifier2;
        this.$text = painter;
        this.$actions = str;
        this.$verticalAlignment = x;
        this.$shape = scaleMode;
        this.$weight = f;
        this.$textStyle = colorAlpha;
        this.$enabled = z;
        this.$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is OR-ed into the saved $changed before it goes through updateChangedFlags. The
        // $flags value is forwarded unchanged.
        int iA = ComposeIntrinsics.updateChangedFlags(this.$changed | 1);
        FeedItemComposables.render(this.$item, this.$modifier, this.$text, this.$actions, this.$verticalAlignment, this.$shape, this.$weight, this.$textStyle, this.$enabled, composer, iA, this.$flags);
        return UnitValue.INSTANCE;
    }
}
