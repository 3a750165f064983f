/*
 * Draws a horizontal rounded track into a DrawingScope: a full-width base bar, then a progress bar
 * and a buffer bar over it from the left edge, and optionally a circle at the buffer position. The
 * bars are vertically centred and share height and corner radius, and each takes its colour from a
 * constructor field.
 */
package unnamed;

public final class TrackDrawer implements UnaryInvoker {
    public final long activeColor;
    public final float progress;
    public final long secondaryColor;
    public final float bufferProgress;
    /**
     * Despite the name, this colours the buffer bar.
     */
    public final long pointColor;
    public final boolean drawPoint;
    /**
     * Handed to drawShadowDefaults ahead of the radius; invoke computes the circle's centre
     * instead.
     */
    public final long pointCenter;

    public TrackDrawer(long activeColor, float progress, long secondaryColor, float bufferProgress, long pointColor, boolean drawPoint, long pointCenter) {
        this.activeColor = activeColor;
        this.progress = progress;
        this.secondaryColor = secondaryColor;
        this.bufferProgress = bufferProgress;
        this.pointColor = pointColor;
        this.drawPoint = drawPoint;
        this.pointCenter = pointCenter;
    }

    @Override
    public final Object invoke(Object object0) {
        DrawingScope scope = (DrawingScope)object0;
        scope.getClass();
        // Bar height, corner radius and circle radius are converted from 5, 3 and 7.5 to pixels.
        float barHeight = scope.toPx(5.0f);
        float corner = scope.toPx(3.0f);
        float radius = scope.toPx(7.5f);
        // getSize packs width in the high 32 bits and height in the low; the top centres the bar,
        // e.g. height 20 and bar 5 give 7.5.
        float top = (Float.intBitsToFloat(((int)(scope.getSize() & 0xFFFFFFFFL))) - barHeight) / 2.0f;
        // positions, sizes and corner radii are two float bit patterns packed into one long
        DrawingScope.drawLineDefaults(scope, this.activeColor,
                (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                (long)Float.floatToRawIntBits(Float.intBitsToFloat(((int)(scope.getSize() >> 0x20)))) << 32 | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL,
                (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL,
                null, 0.0f, 240);
        // Clamped to 0..1, so progress 1.4 fills the width and 0 or less skips the bar.
        float fraction = MathUtil.clamp(this.progress, 0.0f, 1.0f);
        if(fraction > 0.0f) {
            DrawingScope.drawLineDefaults(scope, this.secondaryColor,
                    (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                    (long)Float.floatToRawIntBits(Float.intBitsToFloat(((int)(scope.getSize() >> 0x20))) * fraction) << 32 | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL,
                    (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL,
                    null, 0.0f, 240);
        }
        // Drawn after the progress bar, so the buffer bar covers it wherever both reach.
        float bufferFraction = MathUtil.clamp(this.bufferProgress, 0.0f, 1.0f);
        if(bufferFraction > 0.0f) {
            DrawingScope.drawLineDefaults(scope, this.pointColor,
                    (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                    (long)Float.floatToRawIntBits(Float.intBitsToFloat(((int)(scope.getSize() >> 0x20))) * bufferFraction) << 32 | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL,
                    (long)Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xFFFFFFFFL,
                    null, 0.0f, 240);
        }
        if(this.drawPoint) {
            // The circle follows bufferFraction, not progress, and is clamped to stay inside the
            // track, e.g. width 100 and radius 7.5 keep x between 7.5 and 92.5.
            float pointX = MathUtil.clamp(Float.intBitsToFloat(((int)(scope.getSize() >> 0x20))) * bufferFraction, radius, Float.intBitsToFloat(((int)(scope.getSize() >> 0x20))) - radius);
            float pointY = Float.intBitsToFloat(((int)(scope.getSize() & 0xFFFFFFFFL))) / 2.0f;
            DrawingScope.drawShadowDefaults(scope, this.pointCenter, radius,
                    (long)Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 0xFFFFFFFFL,
                    null, 120);
        }
        return KotlinUnit.INSTANCE;
    }
}
