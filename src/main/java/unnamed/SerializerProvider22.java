/*
 * serializer() returns the shared CommunitySerializers instance.
 */
package unnamed;

public final class SerializerProvider22 {
    public final Serializer serializer() {
        return CommunitySerializers.INSTANCE;
    }
}
