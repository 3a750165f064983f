/*
 * Holds one shared zero-length long array, created when the class loads.
 */
package unnamed;

public abstract class LongArrays {
    public static final long[] EMPTY;

    static {
        new ZeroMarker(0);
        EMPTY = new long[0];
    }
}
