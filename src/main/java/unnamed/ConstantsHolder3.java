/*
 * Holds one int constant, NONE, set to zero in a static initializer.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ConstantsHolder3 {

    public static final int NONE;

    static {
        NONE = 0;
        new WeakHashMap<>();
    }
}
