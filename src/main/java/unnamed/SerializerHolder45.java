/*
 * Gives access to the shared SerializerHolder45Serializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder45 {
    public final Serializer serializer() {
        return SerializerHolder45Serializer.INSTANCE;
    }
}
