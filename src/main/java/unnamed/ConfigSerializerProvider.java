/*
 * serializer() returns the shared ConfigSerializer.INSTANCE each time it is called.
 */
package unnamed;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
