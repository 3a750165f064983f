/*
 * Hands out the shared SerializerImpl21.INSTANCE on every serializer() call.
 */
package unnamed;

public final class SerializerProvider21 {

    public final Serializer serializer() {
        return SerializerImpl21.INSTANCE;
    }
}
