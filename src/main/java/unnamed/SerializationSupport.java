/*
 * Supplies the HomeHeaderIconNotificationSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializationSupport {

    public final Serializer serializer() {
        return HomeHeaderIconNotificationSerializer.INSTANCE;
    }
}
