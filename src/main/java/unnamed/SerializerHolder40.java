/*
 * Hands out the shared SerializerInstances.INSTANCE each time serializer() is called.
 */
package unnamed;

public final class SerializerHolder40 {
    public final Serializer serializer() {
        return SerializerInstances.INSTANCE;
    }
}
