/*
 * Returns the static Provider28Serializer.INSTANCE on every call; no new serializer is created.
 */
package unnamed;

public final class SerializerProvider28 {
    public final Serializer serializer() {
        return Provider28Serializer.INSTANCE;
    }
}
