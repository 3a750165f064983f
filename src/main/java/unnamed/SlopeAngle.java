/*
 * Angle, in degrees, of the line from an origin point to a target point.
 */
package unnamed;

public final class SlopeAngle extends MatrixBase {
    public final Point2 target;
    public final float originX;
    public final float originY;

    public SlopeAngle(Point2 target, float originX, float originY) {
        this.target = target;
        this.originX = originX;
        this.originY = originY;
    }

    public final float getAngle() {
        // atan of the slope gives -90 to 90, so target (3,4) from (0,0) gives about 53.13, and so
        // does (-3,-4).
        double result = Math.toDegrees(Math.atan((target.y - originY) / (target.x - originX)));
        return (float) result;
    }
}
