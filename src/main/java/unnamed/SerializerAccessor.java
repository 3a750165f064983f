/*
 * Returns the shared ItemSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerAccessor {
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
