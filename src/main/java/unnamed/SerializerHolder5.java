/*
 * Hands out the shared serializer singleton held by SerializerHolder4.
 */
package unnamed;

public final class SerializerHolder5 {
    public final Serializer serializer() {
        return SerializerHolder4.INSTANCE;
    }
}
