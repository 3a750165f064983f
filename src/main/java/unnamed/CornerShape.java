/*
 * Builds a four-cornered polygon outline for a size long, which packs the width's float bits in
 * its upper 32 bits and the height's in its lower 32. cornerType 0 pushes the shape outward by
 * radius, converted with density.toPx, and uses a fixed 12-unit corner value. Any other cornerType
 * keeps the exact bounds and passes radius as the second corner parameter. An empty size skips the
 * polygon in both cases.
 */
package unnamed;

import android.graphics.Path;

public final class CornerShape implements ShapeSpec {
    public final int cornerType;
    public final float radius;

    public CornerShape(float radius, int cornerType) {
        this.cornerType = cornerType;
        this.radius = radius;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDir layoutDirection, PixelDensity density) {
        // These calls only throw NullPointerException when an argument is null. layoutDirection is
        // not used otherwise, and density is read only in branch 0.
        layoutDirection.getClass();
        density.getClass();
        switch (this.cornerType) {
            case 0:
            {
                ShapeOutline outline;
                // For an empty size the outline wraps TooltipComposables.toRect(0L, size) in a
                // SourceWrapper instead of building a polygon.
                if (Dimension.isEmpty(size)) {
                    ActionParams f = TooltipComposables.toRect(0L, size);
                    outline = new SourceWrapper(f);
                } else {
                    // Polygon grows outward by the inset on every side.
                    float px = density.toPx(this.radius);
                    float strokeWidth = density.toPx(12.0f);
                    float start = 0.0f - px;
                    // Example: a radius that gives px = 8 and a size of 100 by 50 produce corners
                    // from (-8, -8) to (108, 58).
                    int widthBits = (int) (size >> 32);
                    float right = Float.intBitsToFloat(widthBits) + px;
                    int heightBits = (int) (size & 0xffffffffL);
                    float bottom = Float.intBitsToFloat(heightBits) + px;
                    float[] fArrMarkers = {start, start, right, start, right, bottom, start, bottom};

                    // The centre passed to createPolygon is half of each side plus px, which is
                    // (58, 33) in the example above.
                    float intBitsToFloat = Float.intBitsToFloat(widthBits) / 2.0f + px;
                    float halfHeight = Float.intBitsToFloat(heightBits) / 2.0f + px;
                    Path path = PathFactory.toPath(RequestBase.createPolygon(fArrMarkers, new CornerParams(strokeWidth, 0.6f), null, intBitsToFloat, halfHeight, 4));
                    PathHolder pathHolder = new PathHolder(path);
                    outline = new ProgressStateWrapper(pathHolder);
                }
                return outline;
            }
            default:
            {
                ShapeOutline outline;
                if (Dimension.isEmpty(size)) {
                    ActionParams f = TooltipComposables.toRect(0L, size);
                    outline = new SourceWrapper(f);
                } else {
                    // The first corner value is half the shorter side, so a 100 by 50 size gives
                    // 25. The corners match the exact bounds and the centre is (50, 25).
                    float f2 = 0.5f * Dimension.minDimension(size);
                    float floatBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (size >> 32));
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float[] polygonMarkers = {0.0f, 0.0f, floatBitsToFloat, 0.0f, intBitsToFloat2, intBitsToFloat3, 0.0f, intBitsToFloat3};

                    float intBitsToFloat4 = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
                    float intBitsToFloat5 = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
                    Path path = PathFactory.toPath(RequestBase.createPolygon(polygonMarkers, new CornerParams(f2, this.radius), null, intBitsToFloat4, intBitsToFloat5, 4));
                    PathHolder pathHolder = new PathHolder(path);
                    outline = new ProgressStateWrapper(pathHolder);
                }
                return outline;
            }
        }
    }

}
