/*
 * Appends an elliptical arc to a Path in a local coordinate space: apply maps the path into that
 * space with the inverse of the given matrix, adds the arc bounded by the four edge values, and
 * then maps the path back with the original matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Path operation that appends an arc, drawn in the operation's own coordinate space.
 */
public final class ArcShape extends MatrixPathOperation {
    public float sweepAngle;
    public final float top;
    public float startAngle;
    public final float left;
    public final float bottom;
    public final float right;
    public static final RectF TEMP_RECT = new RectF();

    public ArcShape(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        // The inverse is written into the inherited matrix field, so the existing points move into
        // the arc's space before the arc is added.
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = TEMP_RECT;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, a line joins the path's current point to the start of the arc
        // instead of starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
