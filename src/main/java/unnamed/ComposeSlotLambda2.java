/*
 * Two-argument composable lambda that draws a Surface around an icon slot. The constructor
 * captures the shape, colors, tonal elevation and leading and trailing content, and invoke passes
 * them straight to SurfaceComposables.Surface. The Surface body is built from iconContent and
 * composerLocals, and a style color comes from TypographyStyles for the current composer.
 */
package unnamed;

public final class ComposeSlotLambda2 extends Lambda implements BinaryInvoker {
    public final BinaryInvoker leadingContent;
    public final BinaryInvoker trailingContent;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long tonalElevation;
    public final BinaryInvoker iconContent;
    public final ComposableLambda2 composerLocals;

    public ComposeSlotLambda2(BinaryInvoker leadingContent, BinaryInvoker trailingContent, Shape shape, long containerColor, long contentColor, long borderColor, long tonalElevation, BinaryInvoker iconContent, ComposableLambda2 composerLocals) {
        super(2);
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.tonalElevation = tonalElevation;
        this.iconContent = iconContent;
        this.composerLocals = composerLocals;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // The group is skipped only when the low two bits of changed are exactly 2 and the
        // composer also reports that it is skipping; in every other case the surface is emitted
        // again.
        if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ComposableLambda2 composerLocals = this.composerLocals;
            BinaryInvoker iconContent = this.iconContent;

            // The fixed key 1163543932 gives the icon content the same group key on every pass.
            ComposableLambda2 composableContent = HomeScreenComposables.rememberUpdatedEffect(1163543932, new IconContentLambda(iconContent, composerLocals, 1), composer);

            SurfaceComposables.Surface(composableContent, null, leadingContent, trailingContent, shape, containerColor,

                    TypographyStyles.getStyleColor(26, composer),

                    contentColor, borderColor, tonalElevation, composer, 6);
        }
        // Both branches return the unit value, since the caller expects a result.
        return KotlinUnit.INSTANCE;
    }
}
