/*
 * serializer() returns the shared MainTabSerializer instance.
 */
package unnamed;

public final class SerializerProvider37 {
    public SerializerProvider37() {
    }

    public final iia serializer() {
        return MainTabSerializer.INSTANCE;
    }
}
