/*
 * Captures every argument of an ImageFromPainter call so it can be replayed later with only a
 * composer.
 */
package unnamed;

public final class ContentInvokeLambda extends Lambda implements BinaryInvoker {
    public final int changedFlags;
    public final int defaultFlags;
    public final PainterResource state;
    public final String label;
    public final Modifier2 modifier;
    public final PositionMapper colors;
    public final BorderSpec border;
    public final float elevation;
    public final ColorAlpha padding;

    public ContentInvokeLambda(PainterResource painterResource, String str, Modifier2 modifier2, PositionMapper positionMapper, BorderSpec borderSpec, float f, ColorAlpha paddingValues, int i, int i2) {
        this.state = painterResource;
        this.label = str;
        this.modifier = modifier2;
        this.colors = positionMapper;
        this.border = borderSpec;
        this.elevation = f;
        this.padding = paddingValues;
        this.changedFlags = i;
        this.defaultFlags = i2;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 1 in the stored changed flags and passes them through updateChangedFlags before
        // the replay; the int argument is read but ignored.
        int iUpdateChangedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Intrinsics2.ImageFromPainter(this.state, this.label, this.modifier, this.colors, this.border, this.elevation, this.padding, composer, iUpdateChangedFlags, this.defaultFlags);
        return KotlinUnit.INSTANCE;
    }
}
