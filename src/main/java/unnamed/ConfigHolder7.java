/*
 * Holds a context and an initialized flag, with one static LazyValue built from a
 * ConfigInitializer when the class loads.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder7 {
    public static final LazyValue config;
    public Context context;
    public boolean initialized;

    static {
        ConfigInitializer initializer = new ConfigInitializer(25);
        config = new LazyValue(initializer);
    }
}
