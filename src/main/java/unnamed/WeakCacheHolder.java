/*
 * Holds one process-wide WeakHashMap. Its keys are weakly referenced, so an entry can disappear
 * once its key is otherwise unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCacheHolder {
    public static final WeakCacheHolder instance = new WeakCacheHolder();

    public static final WeakHashMap cache = new WeakHashMap();
}
