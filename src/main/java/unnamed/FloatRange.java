/*
 * Describes a float interval with its bounds, spec, emptiness and position tests for a value.
 */
package unnamed;

public interface FloatRange {
    FloatingNumberSpec getSpec();
    float getEnd();
    float getStart();

    boolean isEmpty();

    boolean isAbove(float value);
    boolean isBelow(float value);
}
