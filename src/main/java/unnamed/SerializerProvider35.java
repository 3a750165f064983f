/*
 * Hands out the shared Serializers.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerProvider35 {
    public final Serializer serializer() {
        return Serializers.INSTANCE;
    }
}
