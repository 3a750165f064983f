/*
 * Holds one path command letter with its numeric arguments, and turns an elliptical arc into cubic
 * Bézier curves on an android.graphics.Path. arcToBezier maps both endpoints into a frame where
 * the ellipse is the unit circle and picks the centre from the two boolean flags. It then fixes
 * the sweep direction and emits segments of at most π/4 each. When the endpoints are too far apart
 * for the given radii, it recurses with enlarged radii.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    /**
     * The two-argument constructor stores the caller's array itself, so later writes by the caller
     * show through here.
     */
    public final float[] params;
    public char type;

    public PathDataNode(PathDataNode other) {
        this.type = other.type;
        float[] copy = other.params;
        this.params = akm.a(copy, copy.length);
    }

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    // Appends an elliptical arc to the path as a series of cubic Bezier segments.
    public static void arcToBezier(Path path, float startX, float startY,
                                    float endX, float endY,
                                    float radiusX, float radiusY,
                                    float rotation, boolean fromCenter,
                                    boolean toCenter) {
        // Rotating by -rotation and then dividing by the radii maps each endpoint into coordinates
        // where the ellipse is the unit circle.
        double rad = Math.toRadians(rotation);
        double cosR = Math.cos(rad);
        double sinR = Math.sin(rad);

        double dx = startX;
        double dy = startY;
        double sx = (dx * cosR + dy * sinR) / radiusX;
        double sy = (dx * (-sinR) + dy * cosR) / radiusY;

        dx = endX;
        dy = endY;
        double ex = (dx * cosR + dy * sinR) / radiusX;
        double ey = (dx * (-sinR) + dy * cosR) / radiusY;

        double diffX = sx - ex;
        double diffY = sy - ey;
        double midX = (sx + ex) / 2.0;
        double midY = (sy + ey) / 2.0;

        // dSq is the squared chord length in the unit-circle frame. Zero means the endpoints
        // coincide, and no arc is drawn.
        double dSq = diffX * diffX + diffY * diffY;
        if (dSq == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }

        // (1/d² - 1/4) times d² is the squared distance from the chord midpoint to the centre. It
        // is negative when the chord is longer than the diameter 2.
        double disc = 1.0 / dSq - 0.25;
        if (disc < 0.0) {
            Log.w("PathParser", "Points are too far apart " + dSq);
            // The radii are scaled by d/1.99999 so the chord ends up just under the diameter. For
            // dSq = 9, d = 3 and the radii grow by about 1.500008; the new chord is about 1.99999,
            // so the recursive call finds 1/dSq just above 0.25.
            float scaleFactor = (float) (Math.sqrt(dSq) / 1.99999);
            arcToBezier(path, startX, startY, endX, endY,
                        radiusX * scaleFactor, radiusY * scaleFactor,
                        rotation, fromCenter, toCenter);
            return;
        }

        double discSqrt = Math.sqrt(disc);
        // (ux, uy) is the chord vector scaled to the midpoint-to-centre length. A quarter turn of
        // it gives the centre offset, and its sign depends on whether fromCenter equals toCenter.
        double ux = diffX * discSqrt;
        double uy = diffY * discSqrt;
        double cx;
        double cy;
        if (fromCenter == toCenter) {
            cx = midX - uy;
            cy = midY + ux;
        } else {
            cx = midX + uy;
            cy = midY - ux;
        }

        double centerStartAngle = Math.atan2(sy - cy, sx - cx);
        double centerEndAngle = Math.atan2(ey - cy, ex - cx);
        double sweep = centerEndAngle - centerStartAngle;
        // When the sweep's sign disagrees with toCenter (true expects sweep >= 0), a full turn is
        // added or subtracted. For example, with toCenter true a sweep of -π/2 becomes 3π/2.
        if (toCenter != sweep >= 0.0) {
            sweep = (sweep > 0.0)
                    ? sweep - 6.283185307179586
                    : sweep + 6.283185307179586;
        }

        // The centre goes back to path coordinates by reversing the earlier mapping: multiply by
        // the radii, then rotate by +rotation.
        double dux = cx * radiusX;
        double duy = cy * radiusY;
        double rawCx = (dux * cosR) - (duy * sinR);
        double rawCy = (duy * cosR) + (dux * sinR);

        // count is the ceiling of |sweep| / (π/4), so each segment spans at most π/4. A sweep of
        // 3π/2 gives 6 segments of π/4 each.
        int count = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        double segAngle = sweep / count;
        double prevAngle = centerStartAngle;
        double prevX = startX;
        double prevY = startY;
        // Tangent of the ellipse at the start of the current segment
        double prevDerivX = ((-radiusX) * cosR) * Math.sin(centerStartAngle) - (radiusY * sinR) * Math.cos(centerStartAngle);
        double prevDerivY = ((-radiusX) * sinR) * Math.sin(centerStartAngle) + (radiusY * cosR) * Math.cos(centerStartAngle);

        for (int i = 0; i < count; i++) {
            double currentAngle = prevAngle + segAngle;
            double sinCurrent = Math.sin(currentAngle);
            double cosCurrent = Math.cos(currentAngle);
            // (targetX, targetY) is the end of this segment on the ellipse in path coordinates,
            // and (pt2X, pt2Y) is the derivative there with respect to angle.
            double targetX = (rawCx + (radiusX * cosR) * cosCurrent) - (radiusY * sinR) * sinCurrent;
            double targetY = rawCy + ((radiusX * sinR) * cosCurrent) + (radiusY * cosR) * sinCurrent;
            double pt2X = ((-radiusX) * cosR) * sinCurrent - (radiusY * sinR) * cosCurrent;
            double pt2Y = ((-radiusX) * sinR) * sinCurrent + (radiusY * cosR) * cosCurrent;
            double deltaAngle = currentAngle - prevAngle;
            double tanHalf = Math.tan(deltaAngle / 2.0);
            // This is the control-point distance along the tangents for a segment of angle Δ:
            // sin(Δ)·(√(4 + 3·tan²(Δ/2)) − 1)/3. For Δ = π/4 it is about 0.265.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0)
                           * Math.sin(deltaAngle) / 3.0;
            path.rLineTo(0.0f, 0.0f);
            // The first control point steps forward along the start tangent and the second steps
            // back along the end tangent, so neighbouring segments join with matching tangents.
            path.cubicTo((float) (prevX + alpha * prevDerivX),
                         (float) (prevY + alpha * prevDerivY),
                         (float) (targetX - alpha * pt2X),
                         (float) (targetY - alpha * pt2Y),
                         (float) targetX, (float) targetY);
            // The end point, angle and tangent become the start of the next segment, so each is
            // computed only once.
            prevX = targetX;
            prevY = targetY;
            prevAngle = currentAngle;
            prevDerivX = pt2X;
            prevDerivY = pt2Y;
        }
    }
}
