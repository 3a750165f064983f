/*
 * Lazily resolves one process-wide registry instance. getInstance first tries a static
 * getEmptyRegistry method on the class held by ExtensionRegistryLoader. If that gives nothing, it
 * falls back to a local instance whose map is empty. The chosen instance is cached in
 * globalInstance, so the lookup runs at most once.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyExtensionRegistry {
    public static final EmptyExtensionRegistry emptyInstance = new EmptyExtensionRegistry();
    /**
     * Volatile so that a thread reading it outside the lock sees a fully published instance. It
     * stays null until the first getInstance call completes.
     */
    public static volatile EmptyExtensionRegistry globalInstance;
    public final Map localMap = Collections.emptyMap();

    public static EmptyExtensionRegistry getInstance() {
        RegistryRuntime runtime = RegistryRuntime.INSTANCE;
        EmptyExtensionRegistry emptyExtensionRegistry = globalInstance;
        if (emptyExtensionRegistry != null) {
            return emptyExtensionRegistry;
        }
        synchronized (EmptyExtensionRegistry.class) {
            // Read again under the lock, because another thread may have set it between the first
            // check and entry to the block.
            emptyExtensionRegistry = globalInstance;
            if (emptyExtensionRegistry == null) {
                Class<?> cls = ExtensionRegistryLoader.extensionRegistryClass;
                EmptyExtensionRegistry emptyRegistry = null;
                if (cls != null) {
                    try {
                        // Any exception from the method lookup, the invocation or the cast is
                        // swallowed, and emptyRegistry stays null.
                        emptyRegistry = (EmptyExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception unused) {
                    }
                }
                // Reached when no class is configured, the reflective call failed, or the call
                // returned null.
                if (emptyRegistry == null) {
                    emptyRegistry = emptyInstance;
                }
                emptyExtensionRegistry = emptyRegistry;
                globalInstance = emptyExtensionRegistry;
            }
        }
        return emptyExtensionRegistry;
    }
}
