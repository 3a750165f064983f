/*
 * Gives measuring code its density, layout direction and constraints, the constraints as a long.
 */
package unnamed;

public interface MeasureContext {
    Density getDensity();
    LayoutDirection getLayoutDirection();
    long getConstraints();
}
