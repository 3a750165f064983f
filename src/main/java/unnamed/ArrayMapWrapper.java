/*
 * Wraps an android.util.ArrayMap as a Bundle2, and createEmpty starts it from a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends Bundle2 {
    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }

    public static ArrayMapWrapper createEmpty() {
        return new ArrayMapWrapper(new ArrayMap());
    }
}
