/*
 * Returns the shared DataSerializer.INSTANCE as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder21 {
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
