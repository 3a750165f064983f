/*
 * Companion accessor that returns the shared ModelSerializer instance as the serializer.
 */
package unnamed;

public final class SerializableCompanion {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
