/*
 * Holds a lookup array sized from Hashing.sizedArray(3), with slot 1 set to 1. A NoSuchFieldError
 * during this setup is ignored.
 */
package unnamed;

public abstract class ModeMap {

    public static final int[] indexMap = new int[Hashing.sizedArray(3).length];

    static {
        try {
            indexMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
