/*
 * Holds one shared registry instance, created once during class initialization.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE;

    static {
        EmptyRegistry extensionRegistry = new EmptyRegistry();
        new LinkedHashMap<>();
        INSTANCE = extensionRegistry;
    }
}
