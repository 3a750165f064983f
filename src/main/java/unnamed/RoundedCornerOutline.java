/*
 * Produces a shape outline: a plain rectangle for an empty size, otherwise a path around the full
 * bounds with corners shaped by the two stored values.
 */
package unnamed;

import android.graphics.Path;

public final class RoundedCornerOutline implements Shape {
    public final float cornerRadius;
    public final float cornerOffset;

    public RoundedCornerOutline(float cornerRadius, float cornerOffset) {
        this.cornerRadius = cornerRadius;
        this.cornerOffset = cornerOffset;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        layoutDirection.getClass();
        density.getClass();
        // An empty size yields a rectangle at offset 0 with no path.
        if (Dimension.isEmpty(size)) {
            ActionParams rect = TooltipComposables.toRect(0L, size);
            return new SourceWrapper(rect);
        } else {
            // Only the offset goes through density; cornerRadius is passed as stored.
            float cornerOffsetPx = density.toPx(cornerOffset);
            // Size packs width in the high 32 bits and height in the low 32 bits.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // Corners run clockwise from the top-left; e.g. 200 by 100 gives (0,0), (200,0),
            // (200,100), (0,100), and the centre passed below is (100, 50).
            float[] points = new float[]{0.0F, 0.0F, width, 0.0F, width, height, 0.0F, height};
            CornerRadii radii = new CornerRadii(cornerOffsetPx, cornerRadius);
            Path path = PathConverter.toPath(RequestBase.buildPath(points, radii, null, width / 2.0F, height / 2.0F, 4));
            AndroidPath androidPath = new AndroidPath(path);
            return new ProgressStateWrapper(androidPath);
        }
    }
}
