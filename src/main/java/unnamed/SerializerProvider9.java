/*
 * Gives access to the serializer, returning the same shared INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider9 {
    public final iia serializer() {
        return SerializerProvider9Serializer.INSTANCE;
    }
}
