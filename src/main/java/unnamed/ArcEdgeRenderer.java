/*
 * Resets the path using the product height times width and the angles 180 and 90, then adds one
 * straight line.
 */
package unnamed;

public final class ArcEdgeRenderer extends EdgeRenderer {
    @Override
    public final void draw(PathBuilder path, float width, float height) {
        path.reset(height * width, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double h = height;
        double w = width;
        // Since sin 90° is 1 and sin 0° is 0, a width of 2 and a height of 3 draws the line to (6,
        // 0).
        path.lineTo((float) (sin * h * w), (float) (Math.sin(Math.toRadians(0.0)) * h * w));
    }
}
