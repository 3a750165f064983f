/*
 * Returns the shared `Serializers.INSTANCE` as the serializer for this type.
 */
package unnamed;

public final class SerializerHolder24 {
    public final Serializer serializer() {
        return Serializers.INSTANCE;
    }
}
