/*
 * Hands out the shared ServiceBadgeApiModelSerializer singleton, the same instance on every call.
 */
package unnamed;

public final class OtherSerializerHolder {
    public final Serializer serializer() {
        return ServiceBadgeApiModelSerializer.INSTANCE;
    }
}
