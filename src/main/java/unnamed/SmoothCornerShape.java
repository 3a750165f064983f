/*
 * Shape whose outline is a rectangle with separately sized corners, built as a polygon path.
 * createOutline unpacks the size, turns each of the four corner values into pixels with the given
 * density, and hands the rectangle's vertices and per-corner settings to RequestBase.buildPolygon.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class SmoothCornerShape implements Shape {
    public final float bottomLeft;
    public final float bottomRight;
    public final float offset;
    public final float topLeft;
    public final float topRight;

    public SmoothCornerShape(float f, float f2, float f3, float f4, float f5) {
        this.topLeft = f;
        this.topRight = f2;
        this.bottomRight = f3;
        this.bottomLeft = f4;
        this.offset = f5;
    }

    @Override
    public final wgm createOutline(long j, LayoutDirection layoutDirection, Density density) {
        layoutDirection.getClass();
        density.getClass();
        // An unspecified size gives a plain rectangle outline instead of a polygon.
        if (Dimension.isUnspecified(j)) {
            return new SourceWrapper(TooltipComposables.toRect(0L, j));
        }
        // The size is packed into one long, with the width's float bits in the high 32 bits and
        // the height's in the low 32 bits.
        int widthBits = (int) (j >> 32);
        float width = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (j & 4294967295L);
        float height = Float.intBitsToFloat(heightBits);
        // Rectangle corners as x/y pairs: top-left, top-right, bottom-right, bottom-left
        float[] vertices = {0.0f, 0.0f, width, 0.0f, width, height, 0.0f, height};
        // Corner order matches the vertex order, so each value goes with its own vertex.
        CornerValue[] corners = new CornerValue[4];
        corners[0] = new CornerValue(this.topLeft);
        corners[1] = new CornerValue(this.topRight);
        corners[2] = new CornerValue(this.bottomRight);
        corners[3] = new CornerValue(this.bottomLeft);
        Iterable asList = (Iterable) u13.n(corners);
        ArrayList arrayList2 = new ArrayList(u13.f(asList, 10));
        for (CornerValue cornerValue : (Iterable<CornerValue>) asList) {
            // density.toPx converts each corner value to pixels, and the same offset is used for
            // all four corners.
            arrayList2.add(new Vertex(density.toPx(cornerValue.value), this.offset));
        }
        // The polygon is centred on (width/2, height/2); for example, a 200 by 100 size gives
        // (100, 50).
        Path path = PathConverter.toPath(RequestBase.buildPolygon(vertices, null, arrayList2, width / 2.0f, height / 2.0f, 2));
        return new ProgressStateWrapper(new wt(path));
    }
}
