/*
 * Shared singleton whose serializer method always returns ModelSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion {
    public static final SerializerCompanion INSTANCE = new SerializerCompanion();

    public final DataSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
