/*
 * serializer() returns the shared ConfigSerializer.INSTANCE and never builds a new serializer.
 */
package unnamed;

public final class ConfigSerializerHolder {

    public final TypeSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
