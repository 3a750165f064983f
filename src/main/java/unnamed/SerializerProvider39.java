/*
 * Returns the shared SerializerImpl39 instance on every call to serializer.
 */
package unnamed;

public final class SerializerProvider39 {
    public final Serializer serializer() {
        return SerializerImpl39.INSTANCE;
    }
}
