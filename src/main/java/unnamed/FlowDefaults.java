/*
 * Loading the class reads the flow default concurrency property, passing 16, 1 and
 * Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int NONE = 0;

    static {
        AppBarUtils.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
