/*
 * Hands out the shared Serializer25 instance on each call.
 */
package unnamed;

public final class SerializerProvider25 {
    public final Serializer serializer() {
        return Serializer25.INSTANCE;
    }
}
