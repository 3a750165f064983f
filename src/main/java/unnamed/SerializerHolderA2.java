/*
 * serializer() returns the shared SerializerA2 instance on every call.
 */
package unnamed;

public final class SerializerHolderA2 {
    public final Serializer serializer() {
        return SerializerA2.INSTANCE;
    }
}
