/*
 * Captures the arguments of a TrackIndicator.render call and repeats the call when invoked with a
 * composer. The constructor does not store its changed argument, and invoke always passes
 * updateFlags(1) as flags.
 */
package unnamed;

public final class TrackRenderer extends uta implements BinaryInvoker {
    public final Modifier2 modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;

    public TrackRenderer(Modifier2 modifier, long color, long trackColor, int strokeCap, float gapSize, int changed) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composer must be a j84; the second argument is unboxed and discarded.
        j84 composer = (j84) p1;
        ((Number) p2).intValue();
        int flags = ChangedFlagsUtil.updateFlags(1);
        TrackIndicator.render(this.modifier, this.color, this.trackColor, this.strokeCap, this.gapSize, composer, flags);
        return KotlinUnit.INSTANCE;
    }
}
