/*
 * Holds the protobuf ExtensionRegistry class if it is on the classpath, or null if not.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> CLASS;

    static {
        Class<?> registryClass = null;
        try {
            // A missing class leaves CLASS null, so callers must check it before use.
            registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        CLASS = registryClass;
    }
}
