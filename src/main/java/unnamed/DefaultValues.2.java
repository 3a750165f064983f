/*
 * Holds one shared int constant, DEFAULT_VALUE, set to zero.
 */
package unnamed;

public abstract class DefaultValues extends ValueBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
