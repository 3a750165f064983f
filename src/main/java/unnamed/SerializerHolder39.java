/*
 * Returns the shared SerializerRegistry.INSTANCE from every serializer() call.
 */
package unnamed;

public final class SerializerHolder39 {
    public final Serializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
