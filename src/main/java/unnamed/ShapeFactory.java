/*
 * Builds outlines for five fixed shape instances, each picked by an int kind that createOutline
 * and createPath switch on. The size argument packs the width in its high 32 bits and the height
 * in its low 32 bits, both as raw float bits. Kinds 0 and 1 draw a speech-bubble path in a
 * 44-by-48 design space and scale it to the height. Kind 2 gives a rounded rectangle whose radius
 * is half the shorter side, and kinds 3 and 4 return bounds widened by a margin that depends on
 * density.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class ShapeFactory implements Shape {
    public static final ShapeFactory BUBBLE_TAIL_LEFT;
    public static final ShapeFactory BUBBLE_TAIL_RIGHT;
    public static final ShapeFactory ROUNDED_CORNER;
    public static final ShapeFactory TRIANGLE_UP;
    public static final ShapeFactory TRIANGLE_DOWN;

    /**
     * Selects the branch in createOutline, createPath and toString; the static instances assign
     * only 0 to 4.
     */
    public final int kind;

    static {
        BUBBLE_TAIL_LEFT = new ShapeFactory(0);
        BUBBLE_TAIL_RIGHT = new ShapeFactory(1);
        ROUNDED_CORNER = new ShapeFactory(2);
        TRIANGLE_UP = new ShapeFactory(3);
        TRIANGLE_DOWN = new ShapeFactory(4);
    }

    public ShapeFactory(int type) {
        this.kind = type;
    }

    @Override
    public Outline2 createOutline(long size, LayoutDirection direction, Density density) {
        switch (kind) {
            case 0:
                // getClass on direction and density throws NullPointerException for a null
                // argument, even though this branch reads neither value.
                direction.getClass();
                density.getClass();
                // Unpacks the width from the upper half and the height from the lower half of
                // size; for example, a size packed from 200 and 96 yields width 200.0 and height
                // 96.0.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                PathBuilder path = createPath(width, height);
                ProgressStateWrapper wrapper = new ProgressStateWrapper(path);
                return wrapper;
            case 1:
                direction.getClass();
                density.getClass();
                width = Float.intBitsToFloat((int) (size >> 32));
                height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                path = createPath(width, height);
                wrapper = new ProgressStateWrapper(path);
                return wrapper;
            case 2:
                // Half the shorter side gives fully round ends: a 100-by-40 size yields radius 20,
                // packed into both halves so x and y radius match on all four corners.
                float radius = Dimension.minDimension(size) / 2.0f;
                long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32)
                        | (((long) Float.floatToRawIntBits(radius)) & 0xFFFFFFFFL);
                Bounds bounds = TooltipComposables.boundsOf(0L, size);
                RoundRectRadii radii = new RoundRectRadii(
                        bounds.left, bounds.top, bounds.right, bounds.bottom,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                return new RoundRectOutline(radii);
            case 3:
                // The margin comes from density.S(30); the bounds grow upward and downward by that
                // amount while the width stays the same.
                float margin = density.S(30.0f);
                float w = Float.intBitsToFloat((int) (size >> 32));
                float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                Bounds boundsUp = new Bounds(0.0f, -margin, w, h + margin);
                return new SourceWrapper(boundsUp);
            case 4:
                margin = density.S(30.0f);
                w = Float.intBitsToFloat((int) (size >> 32));
                h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                // Mirror of kind 3 on the other axis: the bounds grow left and right by the margin
                // while the height stays the same.
                Bounds boundsDown = new Bounds(-margin, 0.0f, w + margin, h);
                return new SourceWrapper(boundsDown);
            default:
                Bounds boundsDefault = TooltipComposables.boundsOf(0L, size);
                return new SourceWrapper(boundsDefault);
        }
    }

    public PathBuilder createPath(float width, float height) {
        switch (kind) {
            case 0:
                // Scale from design units to pixels, set by the 48-unit design height; the inset
                // is the extra design width beyond the base 44. For width 200 and height 96 the
                // scale is 2 and the inset is 100 - 44 = 56.
                float planeProportional = height / 48.0f;
                float inset = width / planeProportional - 44.0f;
                PathBuilder path0 = VectorPathBuilder.create();
                Path nativePath = path0.a;
                nativePath.moveTo(19.0f, 0.0f);
                path0.b(8.507f, 0.0f, 0.0f, 8.507f, 0.0f, 19.0f);
                path0.b(0.0f, 24.217f, 2.103f, 28.944f, 5.507f, 32.377f);
                path0.b(5.948f, 32.911f, 6.618f, 33.574f, 7.525f, 34.473f);
                path0.d(17.948f, 44.799f);
                path0.b(19.66f, 46.495f, 20.515f, 47.343f, 21.25f, 47.398f);
                path0.b(21.887f, 47.446f, 22.508f, 47.187f, 22.923f, 46.7f);
                path0.b(23.4f, 46.14f, 23.4f, 44.935f, 23.4f, 42.526f);
                path0.d(23.4f, 38.0f);
                // Only the right-hand coordinates are offset by inset, so the body stretches to
                // the right while the tail near x 21 to 23 stays in place.
                path0.d(25.0f + inset, 38.0f);
                path0.b(35.493f + inset, 38.0f, 44.0f + inset, 29.493f, 44.0f + inset, 19.0f);
                path0.b(44.0f + inset, 8.507f, 35.493f + inset, 0.0f, 25.0f + inset, 0.0f);
                path0.d(19.0f, 0.0f);
                nativePath.close();
                float[] matrix = MatrixUtils.create();
                MatrixUtils.scale(matrix, planeProportional, planeProportional);
                // The Matrix on the builder is created lazily and reused; it is loaded from the
                // scale array and applied to the native path, turning design units into pixels.
                if (path0.d == null) {
                    path0.d = new Matrix();
                }
                path0.d.getClass();
                TrendComposables.setFrom(path0.d, matrix);
                path0.d.getClass();
                nativePath.transform(path0.d);
                return path0;
            default:
                planeProportional = height / 48.0f;
                inset = width / planeProportional - 44.0f;
                PathBuilder path1 = VectorPathBuilder.create();
                nativePath = path1.a;
                nativePath.moveTo(25.0f, 0.0f);
                path1.b(35.493f, 0.0f, 44.0f, 8.507f, 44.0f, 19.0f);
                path1.b(44.0f, 24.217f, 41.897f, 28.943f, 38.493f, 32.377f);
                path1.b(38.053f, 32.911f, 37.383f, 33.574f, 36.475f, 34.473f);
                path1.d(26.052f, 44.799f);
                path1.b(24.34f, 46.495f, 23.485f, 47.343f, 22.75f, 47.398f);
                path1.b(22.113f, 47.446f, 21.492f, 47.187f, 21.077f, 46.7f);
                path1.b(20.6f, 46.14f, 20.6f, 44.935f, 20.6f, 42.526f);
                path1.d(20.6f, 38.0f);
                // Unlike kind 0, no coordinate here is offset by inset; the inset is passed only
                // as this packed point (inset, 0), in the same high/low float layout as size.
                long point = (((long) Float.floatToRawIntBits(inset)) << 32)
                        | (((long) Float.floatToRawIntBits(0.0f)) & 0xFFFFFFFFL);
                path1.h(point);
                path1.d(19.0f, 38.0f);
                path1.b(8.507f, 38.0f, 0.0f, 29.493f, 0.0f, 19.0f);
                path1.b(0.0f, 8.507f, 8.507f, 0.0f, 19.0f, 0.0f);
                path1.d(25.0f, 0.0f);
                nativePath.close();
                matrix = MatrixUtils.create();
                MatrixUtils.scale(matrix, planeProportional, planeProportional);
                if (path1.d == null) {
                    path1.d = new Matrix();
                }
                path1.d.getClass();
                TrendComposables.setFrom(path1.d, matrix);
                path1.d.getClass();
                nativePath.transform(path1.d);
                return path1;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
        case 5:
            return "RectangleShape";
        default:
            return super.toString();
        }
    }
}
