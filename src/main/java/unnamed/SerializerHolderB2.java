/*
 * serializer() returns the shared SerializerB2 instance on every call.
 */
package unnamed;

public final class SerializerHolderB2 {
    public final Serializer serializer() {
        return SerializerB2.INSTANCE;
    }
}
