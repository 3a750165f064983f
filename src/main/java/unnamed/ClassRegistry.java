/*
 * Per-class lookup that returns schema info for a class or reports whether that class is
 * registered.
 */
package unnamed;

public interface ClassRegistry {
    MessageSchemaInfo getProvider(Class cls);

    boolean isRegistered(Class cls);
}
