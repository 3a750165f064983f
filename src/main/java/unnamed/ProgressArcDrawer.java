package unnamed;

/**
 * Draw callback for a circular progress ring in two arcs. The first arc is drawn in colorValue
 * over the part not yet done, with a gap on each side. The second arc is drawn in secondColorValue
 * from 270 degrees, sweeping the progress angle.
 */
public final class ProgressArcDrawer extends Lambda implements Function1 {
    public final Function0 angleProvider;
    public final float baseSweep;
    public final int flag;
    public final float extraSweep;
    public final long colorValue;
    public final StrokeStyle strokeStyle;
    public final long secondColorValue;

    public ProgressArcDrawer(Function0 angleProvider, int flag, float baseSweep, float extraSweep, long colorValue, StrokeStyle strokeStyle, long secondColorValue) {
        super(1);
        this.angleProvider = angleProvider;
        this.flag = flag;
        this.baseSweep = baseSweep;
        this.extraSweep = extraSweep;
        this.colorValue = colorValue;
        this.strokeStyle = strokeStyle;
        this.secondColorValue = secondColorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float progressAngle = ((Number) this.angleProvider.invoke()).floatValue() * 360.0f;
        // extraSweep is added only when flag is non-zero and the width is not greater than the
        // height.
        float sweep = (this.flag != 0 && !(Dimension.width(drawScope.getSize()) > Dimension.height(drawScope.getSize()))) ? this.baseSweep + this.extraSweep : this.baseSweep;
        // Converts the sweep length into degrees on the circle.
        float gapAngle = sweep / (float) (drawScope.toPx(Dimension.height(drawScope.getSize())) * 3.141592653589793d) * 360.0f;
        // The gap on each side is min(progress, gap), so at zero progress the first arc becomes a
        // full circle. For example, with progress 0.25 (90 degrees) and a 10 degree gap, the first
        // arc starts at 370 and sweeps 360 - 90 - 20 = 250 degrees.
        float startAngle = Math.min(progressAngle, gapAngle) + (270.0f + progressAngle);
        ArcDrawing.drawArcSegment(drawScope, startAngle, 360.0f - progressAngle - Math.min(progressAngle, gapAngle) * 2.0f, this.colorValue, this.strokeStyle);
        ArcDrawing.drawArcSegment(drawScope, 270.0f, progressAngle, this.secondColorValue, this.strokeStyle);
        return KotlinUnit.INSTANCE;
    }
}
