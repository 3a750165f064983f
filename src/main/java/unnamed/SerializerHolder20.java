/*
 * Returns the shared ModelSerializer20.INSTANCE as this model's serializer.
 */
package unnamed;

public final class SerializerHolder20 {
    public final iia serializer() {
        return ModelSerializer20.INSTANCE;
    }
}
