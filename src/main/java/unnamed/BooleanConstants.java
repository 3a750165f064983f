/*
 * Holds one shared ConstantValue wrapping Boolean.TRUE.
 */
package unnamed;

public abstract class BooleanConstants {
    public static final ConstantValue TRUE = new ConstantValue(Boolean.TRUE);
}
