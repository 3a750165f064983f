/*
 * Gives callers the shared SerializerImpl.INSTANCE serializer.
 */
package unnamed;

public final class SerializerHolder11 {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
