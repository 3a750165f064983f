/*
 * Supplies a serializer, always the shared ObjectSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider8 {
    public final Serializer serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
