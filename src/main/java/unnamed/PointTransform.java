/*
 * Contract for transforming a float array of points with one float parameter.
 */
package unnamed;

public interface PointTransform {
    void transform(float[] fArr, float f);
}
