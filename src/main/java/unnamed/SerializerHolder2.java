/*
 * Gives callers the shared ServerSerializer.INSTANCE as an iia through serializer().
 */
package unnamed;

public final class SerializerHolder2 {
    public final iia serializer() {
        return ServerSerializer.INSTANCE;
    }
}
