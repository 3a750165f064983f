/*
 * Holds a constant default of 0, assigned in a static initializer.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new m7c(0);
    }
}
