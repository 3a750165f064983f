/*
 * Returns the shared UnknownHomeHeaderTopDecoApiModelSerializer instance as the serializer.
 */
package unnamed;

public final class ServiceBadgeApiModelSerializerProvider {
    public final ModelSerializer serializer() {
        return UnknownHomeHeaderTopDecoApiModelSerializer.INSTANCE;
    }
}
