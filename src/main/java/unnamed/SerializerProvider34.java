/*
 * Hands out the shared ModelSerializer.INSTANCE as its iia serializer.
 */
package unnamed;

public final class SerializerProvider34 {
    public final iia serializer() {
        return ModelSerializer.INSTANCE;
    }
}
