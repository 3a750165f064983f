/*
 * Returns the shared ItemSerializer instance as the SerialCodec.
 */
package unnamed;

public final class SerializerHolder9 {
    public final SerialCodec serializer() {
        return ItemSerializer.INSTANCE;
    }
}
